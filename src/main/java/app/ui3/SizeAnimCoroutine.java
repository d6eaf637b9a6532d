/*
 * Computes a size from three captured floats and writes it into sizeState as a Dp. When readFlag
 * on toggleState returns true, the size is fromValue minus toValue; otherwise it is the fixed
 * defaultValue. The subtraction isn't clamped, so a toValue above fromValue gives a negative size.
 * The body does no suspending work.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import text.units.LoadingState;

public final class SizeAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float fromValue;
    public final float toValue;
    public final MutableState toggleState;
    public final float defaultValue;
    public final MutableState sizeState;

    public SizeAnimCoroutine(float fromValue, float toValue, float defaultValue, MutableState toggleState, MutableState sizeState, Continuation continuation) {
        super(2, continuation);
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.defaultValue = defaultValue;
        this.toggleState = toggleState;
        this.sizeState = sizeState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SizeAnimCoroutine(this.fromValue, this.toValue, this.defaultValue, this.toggleState, this.sizeState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SizeAnimCoroutine coroutine = (SizeAnimCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        // For fromValue 300 and toValue 120 the flagged size is 180; when unflagged, a
        // defaultValue such as 48 is used as is.
        float size = Coroutines.readFlag(this.toggleState) ? this.fromValue - this.toValue : this.defaultValue;
        androidx.compose.ui.unit.Dp loadingState = LoadingState.box(size);
        this.sizeState.setValue(loadingState);
        return Unit.INSTANCE;
    }
}
