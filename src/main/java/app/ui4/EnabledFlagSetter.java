package app.ui4;

import continuation.Continuation2;
import core.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import intrinsics.CoroutineSingleton;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scope.CoroutineScope;
import state.MutableState;

/**
 * Coroutine body that sets isEnabled to true each run. This coroutine never sets it back to false.
 */
public final class EnabledFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isEnabled;

    public EnabledFlagSetter(MutableState isEnabled, Continuation2 continuation) {
        super(2, continuation);
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EnabledFlagSetter($isEnabled, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnabledFlagSetter) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        this.$isEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
