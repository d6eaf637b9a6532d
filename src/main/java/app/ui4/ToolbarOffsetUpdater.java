package app.ui4;

import continuation.Continuation2;
import android.util.Log;
import core.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import intrinsics.CoroutineSingleton;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scope.CoroutineScope;
import state.MutableState;
import text.units.LoadingState;

/**
 * Coroutine body that sets toolbarOffset from the screen width and padding, clamped below by the
 * current offset.
 */
public final class ToolbarOffsetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $currentToolbarOffset;
    public final int $paddingValue;
    public final float $screenWidth;
    public final MutableState $toolbarOffset;

    public ToolbarOffsetUpdater(float screenWidth, int padding, MutableState currentToolbarOffset, MutableState toolbarOffset, Continuation2 continuation) {
        super(2, continuation);
        this.$screenWidth = screenWidth;
        this.$paddingValue = padding;
        this.$currentToolbarOffset = currentToolbarOffset;
        this.$toolbarOffset = toolbarOffset;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ToolbarOffsetUpdater($screenWidth, $paddingValue, $currentToolbarOffset, $toolbarOffset, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToolbarOffsetUpdater) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSuspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The target is screenWidth - padding, e.g. 400 - 16 = 384. If the current offset is 390,
        // 390 is kept. Float.compare ranks NaN above every value, so a NaN target is kept.
        float f = $screenWidth - $paddingValue;
        // The toolbar offset never drops below the current one
        if (Float.compare(f, ((LoadingState) $currentToolbarOffset.getValue()).value) < 0) {
            f = ((LoadingState) $currentToolbarOffset.getValue()).value;
        }
        $toolbarOffset.setValue(new LoadingState(f));
        // The log line shows currentToolbarOffset, not the toolbarOffset value just set.
        float currentOffset = ((LoadingState) $currentToolbarOffset.getValue()).value;
        Log.d("", "ToolBar: " + LoadingState.formatValue(currentOffset));
        return Unit.INSTANCE;
    }
}
