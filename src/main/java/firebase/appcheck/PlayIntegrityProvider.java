/*
 * Supplies App Check tokens through Play Integrity. The constructor builds the network client and
 * a throttle from the app options, then starts an initialization task on the blocking executor.
 * getToken waits for that task and then chains two steps on the background executor: a
 * TokenContinuation bound to this provider, followed by a ResultMapper. The client and throttle
 * fields are read from outside, for example by AppCheckCallable kind 0.
 */
package firebase.appcheck;

import inject.Provider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import runner.TaskRunnable;

import continuation.TokenContinuation;

import app.ui2.ComposeUtils;

import core.AppOptions;
import core.ResultMapper;

import token.TokenProvider;

import network.ClientConfig;
import network.Throttle;

public final class PlayIntegrityProvider implements TokenProvider {
    public static final int INITIAL_STATE = 0;
    public final ClientConfig client;
    /**
     * Completed by the TaskRunnable queued in the constructor; every getToken call chains onto
     * this same task, so that work runs once per provider.
     */
    public final Task initTask;
    public final Executor taskExecutor;
    public final Executor callbackExecutor;
    public final Throttle throttle;

    public PlayIntegrityProvider(AppOptions app, Provider tokenProvider, Executor backgroundExecutor, Executor blockingExecutor, Executor uiExecutor) {
        ComposeUtils.checkNotNull(app);
        this.client = new ClientConfig(app);
        this.taskExecutor = backgroundExecutor;
        this.callbackExecutor = uiExecutor;
        this.throttle = new Throttle();

        if (tokenProvider.get() != null) {
            throw new ClassCastException();
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The runnable gets the app options and the completion source and runs on the blocking
            // executor, so the constructor returns without waiting for it.
            blockingExecutor.execute(new TaskRunnable(6, app, taskCompletionSource));
            this.initTask = taskCompletionSource.getTask();
        }
    }

    @Override
    public final Task getToken() {
        // Both steps run on taskExecutor only when the step before succeeds; a failed init task or
        // continuation fails the returned task without running ResultMapper.
        return this.initTask.onSuccessTask(this.taskExecutor, new TokenContinuation(this, 9)).onSuccessTask(this.taskExecutor, new ResultMapper(1));
    }
}
