/*
 * Sets the shared $offsetDp state from the scroll index and the captured step offset. create
 * rebinds the same values to a new continuation, and invoke creates that instance and runs it at
 * once with Unit.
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
import androidx.compose.runtime.MutableState;
import text.units.LoadingState;

public final class StepOffsetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $offsetDp;
    public final int $stepOffset;
    public final IntState $scrollState;

    public StepOffsetUpdater(int stepOffset, IntState scrollState, MutableState offsetDp, Continuation continuation) {
        super(2, continuation);
        this.$stepOffset = stepOffset;
        this.$scrollState = scrollState;
        this.$offsetDp = offsetDp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StepOffsetUpdater($stepOffset, $scrollState, $offsetDp, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StepOffsetUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        MutableState mutableState = $offsetDp;
        // The offset depends only on whether the index is zero, not on its size. With index 0 it
        // stays 0; with any other index and a stepOffset of 50 it becomes 1050.
        int i = 0;
        // The cast requires the runtime object to be a MutableIntState, otherwise
        // ClassCastException is thrown.
        if (((MutableIntState) $scrollState).getIntValue() != 0) {
            i = this.$stepOffset + 1000;
        }
        // The int is widened to float and boxed so it can be stored through the untyped
        // MutableState.
        mutableState.setValue(LoadingState.box((float) i));
        return Unit.INSTANCE;
    }
}
