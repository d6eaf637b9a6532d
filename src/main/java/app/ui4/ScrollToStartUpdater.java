/*
 * Resets the shared scroll index state to 0 when the coroutine runs. create rebinds the same state
 * to a new continuation, and invoke creates that instance and runs it at once with Unit.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.IntState;

public final class ScrollToStartUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntState $scrollState;

    public ScrollToStartUpdater(IntState scrollState, Continuation continuation) {
        super(2, continuation);
        this.$scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToStartUpdater($scrollState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollToStartUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        ((MutableIntState) $scrollState).setIntValue(0);
        return Unit.INSTANCE;
    }
}
