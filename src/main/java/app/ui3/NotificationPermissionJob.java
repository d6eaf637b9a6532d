/*
 * A coroutine body that shows a failure notification through the GenerationFailedNotifier held in
 * notificationState, behind a permission gate. On API level 33 and above, it returns without
 * notifying unless the Accompanist permission status is granted and enabled is true. Below 33,
 * neither condition is checked and the notifier is always called. When the gate passes,
 * notificationState must hold a GenerationFailedNotifier, or the cast fails.
 */
package app.ui3;

import android.os.Build;
import app.generation.GenerationFailedNotifier;

public final class NotificationPermissionJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.google.accompanist.permissions.PermissionState permissionStatus;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState notificationState;
    public NotificationPermissionJob(com.google.accompanist.permissions.PermissionState permissionStatus, boolean enabled, androidx.compose.runtime.MutableState notificationState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.permissionStatus = permissionStatus;
        this.enabled = enabled;
        this.notificationState = notificationState;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotificationPermissionJob(this.permissionStatus, this.enabled, this.notificationState, completion);
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        NotificationPermissionJob job = (NotificationPermissionJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // From Android 13 on, the permission must be granted and the option enabled.
        if (Build.VERSION.SDK_INT >= 33 && (!com.google.accompanist.permissions.PermissionsUtilKt.isGranted(this.permissionStatus.getStatus()) || !this.enabled)) {
            // The early return leaves the notifier untouched, so nothing is shown and no state
            // changes.
            return wb.x_2.a;
        }
        ((GenerationFailedNotifier) this.notificationState.getValue()).showFailureNotification();
        return wb.x_2.a;
    }
}
