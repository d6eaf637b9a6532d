/*
 * Bridges a status callback to a Play services task. The zzb override receives a Status and a
 * PendingIntent and passes both to ComposeRuntimeError.completeTask, together with the
 * TaskCompletionSource given at construction.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.runtime.ComposeRuntimeError;

public final class FidoStatusCallback extends zzq {
    public final TaskCompletionSource taskSource;

    public FidoStatusCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        ComposeRuntimeError.completeTask(status, pendingIntent, taskSource);
    }
}
