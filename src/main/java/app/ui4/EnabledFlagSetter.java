/*
 * Sets the shared $isEnabled state to true when the coroutine runs. create gives a new instance
 * bound to the same state and a new continuation, and invoke creates and runs it at once with
 * Unit.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class EnabledFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isEnabled;

    public EnabledFlagSetter(MutableState isEnabled, Continuation continuation) {
        super(2, continuation);
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnabledFlagSetter($isEnabled, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnabledFlagSetter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // Written unconditionally, so running the body again leaves the state at the same value.
        this.$isEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
