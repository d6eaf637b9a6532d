/*
 * Shows a long toast on the captured activity saying the daily generation limit is reached and
 * suggesting a subscription, then completes with Unit without suspending.
 */
package app.ui3;

import android.app.Activity;
import android.widget.Toast;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class DailyLimitToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public DailyLimitToast(Activity activity2, Continuation continuation) {
        super(2, continuation);
        this.activity = activity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same Activity, so that activity stays referenced until the
        // launched coroutine finishes.
        return new DailyLimitToast(activity, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments are cast before any work is done, so a scope or continuation of another
        // type fails with ClassCastException before the toast is made.
        return ((DailyLimitToast) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this must be launched on the main
        // thread.
        Toast.makeText(activity, "Daily generation limit reached, subscribe for more generations.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
