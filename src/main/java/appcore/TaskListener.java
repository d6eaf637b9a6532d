package appcore;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for start-up tasks: kind 8 follows the monitoring update and kind 9 the
 * review request. Either way the outcome is only logged.
 */
public final class TaskListener implements OnCompleteListener {
    public final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("ContentValues", "TaskListener " + this.kind + ": completed");
        } else {
            Log.d("ContentValues", "TaskListener " + this.kind + ": failed", task.getException());
        }
    }
}
