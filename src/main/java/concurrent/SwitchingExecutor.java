/*
 * Runs each submitted task through one of three targets, chosen by the kind fixed at construction.
 * Kind 0 posts to the Handler stored in a ContextBuilder's payload. Kind 1 passes a
 * GuardedRunnable wrapper to another Executor. Any other kind enqueues on a MeasurementComponent's
 * worker.
 */
package concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

import support.ContextBuilder;

import transport.GuardedRunnable;

import app.measurement.MeasurementComponent;

public final class SwitchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a target of the matching type; a mismatch is only detected by
     * a ClassCastException when execute runs.
     */
    public SwitchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        // kind picks how the runnable is dispatched: handler post, wrapped executor, or worker queue
        switch (i) {
            case 0:
                ContextBuilder builder = (ContextBuilder) obj;
                ((Handler) builder.payload).post(runnable);
                return;
            case 1:
                ((Executor) obj).execute(new GuardedRunnable(runnable));
                return;
            default:
                ((MeasurementComponent) obj).getWorker().enqueue(runnable);
                return;
        }
    }
}
