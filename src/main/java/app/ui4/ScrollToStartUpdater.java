package app.ui4;

import continuation.Continuation2;
import core.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import intrinsics.CoroutineSingleton;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scope.CoroutineScope;
import state.IntAnimatable;
import state.IntState;

/**
 * Coroutine body that snaps the scroll state to position 0 each time it runs, without animating.
 */
public final class ScrollToStartUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntState $scrollState;

    public ScrollToStartUpdater(IntState scrollState, Continuation2 continuation) {
        super(2, continuation);
        this.$scrollState = scrollState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ScrollToStartUpdater($scrollState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollToStartUpdater) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        ((IntAnimatable) $scrollState).snapTo(0);
        return Unit.INSTANCE;
    }
}
