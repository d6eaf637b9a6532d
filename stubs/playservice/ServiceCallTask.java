// Stand-in: invented name for play-core's service call runnable; with no Play Store it is never built, so it only compiles.
package playservice;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceCallTask implements Runnable {
    public ServiceCallTask(StoreServiceClient service, TaskCompletionSource source, TaskCompletionSource result, RequestReviewTask task) {
    }

    @Override
    public void run() {
    }
}
