/*
 * Completion listener that, when its task succeeds, starts a ModeImagesJob through z1.y0_2.m0 on a
 * scope from xc.s_2.a. The job carries the view model, the fetched details, the three integers and
 * onDone. A failed task is only logged.
 */
package app.account;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// What it does: On task success launches ModeImagesJob; otherwise logs the error.
public final class SignInFetchListener implements OnCompleteListener {

    public final AccountViewModel model;
    public final DatabaseDetails details;
    public final int kind;
    /**
     * Forwarded unchanged to ModeImagesJob as the argument between kind and count.
     */
    public final int prompt;
    public final int count;
    /**
     * Reaches only ModeImagesJob. This listener never calls it, so onDone is not run here when the
     * task fails.
     */
    public final kotlin.jvm.functions.Function0 onDone;

    public SignInFetchListener(AccountViewModel vm, DatabaseDetails details, int kind, int prompt, int count, kotlin.jvm.functions.Function0 onDone) {
        this.model = vm;
        this.details = details;
        this.kind = kind;
        this.prompt = prompt;
        this.count = count;
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        int prompt = this.prompt;
        int count = this.count;
        AccountViewModel vm = this.model;
        ob.x_2.Y(vm, "this$0");
        DatabaseDetails details = this.details;
        ob.x_2.Y(details, "$detailsFromFetch");
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        ob.x_2.Y(onDone, "$onDone");
        ob.x_2.Y(task, "task");
        // All captured values are checked before this branch, so the failure path checks them too
        // even though it uses only the task.
        if (task.isSuccessful()) {
            kotlinx.coroutines.CoroutineDispatcher ioContext = sc.k0.a;
            kotlinx.coroutines.CoroutineScope scope = z1.y0_2.b(xc.s_2.a);
            z1.y0_2.m0(scope, null, 0, new ModeImagesJob(vm, details, kind, prompt, count, onDone, null), 3);
        } else {
            Log.d("ContentValues", "SignInProcess: " + task.getException());
        }
    }
}
