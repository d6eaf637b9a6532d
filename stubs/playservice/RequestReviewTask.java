// Stand-in: invented name for play-core's review request task; with no Play Store it is never built, so it only compiles.
package playservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ReviewClient;

public class RequestReviewTask implements Runnable {
    public RequestReviewTask(ReviewClient client, TaskCompletionSource source, TaskCompletionSource result) {
    }

    @Override
    public void run() {
    }
}
