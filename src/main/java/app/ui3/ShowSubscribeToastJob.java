/*
 * A coroutine body that shows a long Android Toast on the given Activity, saying the daily
 * generation limit is reached and pointing to a subscription. The Activity is fixed at
 * construction and copied by create into each new instance. invoke runs the body once and returns
 * Unit.
 */
package app.ui3;

import android.app.Activity;
import android.widget.Toast;

public final class ShowSubscribeToastJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Activity activity;

    public ShowSubscribeToastJob(Activity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowSubscribeToastJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The Toast is made and shown inside the body, so this job must run on a thread with a
        // Looper, such as the main thread, for Toast.makeText to work.
        ShowSubscribeToastJob showSubscribeToastJob = (ShowSubscribeToastJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        showSubscribeToastJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // ShowUpgradePlanToastJob differs only in this text.
        Toast.makeText(this.activity, "Daily generation limit reached, subscribe for more generations.", Toast.LENGTH_LONG).show();
        return wb.x_2.a;
    }
}
