/*
 * Passes Boolean.TRUE to AppStorage.visibilityState.k and completes with Unit; it captures no
 * state and never suspends.
 */
package app.ui3;

import app.generation.AppStorage;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class SetFlagTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public SetFlagTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // With nothing captured, create only binds the new continuation and ignores the object
        // argument.
        return new SetFlagTask(continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SetFlagTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The value is always TRUE; no path in this task passes FALSE.
        AppStorage.visibilityState.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
