package app.account;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Starts UpdateDetailsAfterSignIn only on success. An unsuccessful task does nothing, and no failure state
 * is set.
 */
public final class TaskCompleteListener implements OnCompleteListener {

    public final Task task;

    public final AccountViewModel viewModel;

    public final String viewState;

    public final int imageState;

    public final int promptState;

    public final int workerState;

    public final String tokenState;

    public TaskCompleteListener(Task task, AccountViewModel viewModel, String viewState, int imageState, int promptState, int workerState, String tokenState) {
        this.task = task;
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.imageState = imageState;
        this.promptState = promptState;
        this.workerState = workerState;
        this.tokenState = tokenState;
    }

    @Override
    public final void onComplete(Task completedTask) {
        AccountViewModel viewModel = this.viewModel;
        String viewState = this.viewState;
        int imageState = this.imageState;
        int promptState = this.promptState;
        int workerState = this.workerState;
        String tokenState = this.tokenState;
        // the task given at construction decides, not the one passed in
        if (this.task.isSuccessful()) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = sc.k0.a;
            // All six captured values are passed on unchanged.
            z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, new UpdateDetailsAfterSignIn(viewModel, viewState, imageState, promptState, workerState, tokenState, null), 3);
        }
    }
}
