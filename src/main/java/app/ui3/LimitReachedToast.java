/*
 * Shows a long toast on the captured activity saying the daily generation limit is reached, then
 * completes with Unit without suspending. GenerateTask launches it on its direct path when
 * imagesGenerated has reached the limit.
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

public final class LimitReachedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public LimitReachedToast(Activity activity2, Continuation continuation) {
        super(2, continuation);
        this.activity = activity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LimitReachedToast(activity, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LimitReachedToast) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this body must run on such a thread, for
        // example the main thread.
        Toast.makeText(activity, "Daily generation limit reached.", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
