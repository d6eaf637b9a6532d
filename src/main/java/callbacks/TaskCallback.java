package callbacks;

import app.account.AccountViewModel;
import app.account.UserExistenceCheck;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

/**
 * Completion listener of the user-record read that FetchUserTask starts (kind 5). The finished
 * task goes to UserExistenceCheck on the main thread, which reads it and reports to the callback.
 */
public final class TaskCallback implements OnCompleteListener {
    public final AccountViewModel viewModel;
    public final Function1 callback;
    public final String email;
    public final int kind;

    public TaskCallback(AccountViewModel viewModel, Function1 callback, String email, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // The handle is discarded; the check runs on its own.
        z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UserExistenceCheck(task, this.viewModel, this.callback, this.email, null), 3);
    }
}
