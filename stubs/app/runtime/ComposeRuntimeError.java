// Stand-in: invented name for an R8-merged static holder; completeTask = play-services' TaskUtil.setResultOrApiException (a successful status completes the task with the result, any other fails it with an ApiException); hands on to the real Status, ApiException and TaskCompletionSource.
package app.runtime;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ComposeRuntimeError {
    public static void completeTask(Status status, Object result, TaskCompletionSource taskSource) {
        if (status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(new ApiException(status));
        }
    }
}
