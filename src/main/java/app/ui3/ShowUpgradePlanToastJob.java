/*
 * A coroutine body that shows a long Android Toast on the given Activity about the reached daily
 * generation limit, pointing to a plan upgrade. Each invocation builds a fresh job through create
 * with the same Activity and shows exactly one Toast; nothing else is read or written.
 */
package app.ui3;

import android.app.Activity;
import android.widget.Toast;

public final class ShowUpgradePlanToastJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public ShowUpgradePlanToastJob(Activity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowUpgradePlanToastJob(this.activity, completion);
    }
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Toast.makeText needs a thread with a Looper, so the caller must launch this job where
        // one exists, such as the main thread.
        ShowUpgradePlanToastJob job = (ShowUpgradePlanToastJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // ShowSubscribeToastJob differs only in this text.
        Toast.makeText(this.activity, "Daily generation limit reached, upgrade plan for more generations.", Toast.LENGTH_LONG).show();
        return wb.x_2.a;
    }
}
