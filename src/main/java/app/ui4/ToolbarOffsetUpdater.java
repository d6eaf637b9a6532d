/*
 * Computes a toolbar offset from the screen width and padding, never lower than the current
 * toolbar offset. It stores the result in $toolbarOffset and logs the current offset. create
 * rebinds the four captured values to a new continuation, and invoke creates that instance and
 * runs it at once with Unit. $currentToolbarOffset must hold a Dp, because the body casts its
 * value on each read.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import text.units.LoadingState;

public final class ToolbarOffsetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $currentToolbarOffset;
    public final int $paddingValue;
    public final float $screenWidth;
    public final MutableState $toolbarOffset;

    public ToolbarOffsetUpdater(float screenWidth, int padding, MutableState currentToolbarOffset, MutableState toolbarOffset, Continuation continuation) {
        super(2, continuation);
        this.$screenWidth = screenWidth;
        this.$paddingValue = padding;
        this.$currentToolbarOffset = currentToolbarOffset;
        this.$toolbarOffset = toolbarOffset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToolbarOffsetUpdater($screenWidth, $paddingValue, $currentToolbarOffset, $toolbarOffset, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToolbarOffsetUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The int padding is widened to float before subtracting. Example: a width of 400 and
        // padding of 16 give 384.
        float f = $screenWidth - $paddingValue;
        // The toolbar offset never drops below the current one
        if (Float.compare(f, ((androidx.compose.ui.unit.Dp) $currentToolbarOffset.getValue()).getValue()) < 0) {
            // Continuing the example, a current offset of 390 exceeds 384, so the stored result is
            // 390; the result is therefore the larger of the two values.
            f = ((androidx.compose.ui.unit.Dp) $currentToolbarOffset.getValue()).getValue();
        }
        $toolbarOffset.setValue(LoadingState.box(f));
        // The logged value is read again from $currentToolbarOffset, so the log shows the current
        // offset and not the value just stored.
        float currentOffset = ((androidx.compose.ui.unit.Dp) $currentToolbarOffset.getValue()).getValue();
        Log.d("", "ToolBar: " + LoadingState.formatValue(currentOffset));
        return Unit.INSTANCE;
    }
}
