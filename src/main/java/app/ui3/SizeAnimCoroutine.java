package app.ui3;

import app.concurrent.TaskScope;
import app.continuation.Continuation2;
import app.core.Coroutines;
import app.functions.TwoArgFunction;
import app.lambda.SuspendBlock;
import app.result.NoValue;
import app.state.StateHolder;
import text.units.LoadingState;

/**
 * Sets sizeState to a LoadingState whose value depends on the toggle.
 */
public final class SizeAnimCoroutine extends SuspendBlock implements TwoArgFunction {
    public final float fromValue;
    public final float toValue;
    public final StateHolder toggleState;
    public final float defaultValue;
    public final StateHolder sizeState;

    public SizeAnimCoroutine(float fromValue, float toValue, float defaultValue, StateHolder toggleState, StateHolder sizeState, Continuation2 continuation) {
        super(2, continuation);
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.defaultValue = defaultValue;
        this.toggleState = toggleState;
        this.sizeState = sizeState;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new SizeAnimCoroutine(this.fromValue, this.toValue, this.defaultValue, this.toggleState, this.sizeState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SizeAnimCoroutine coroutine = (SizeAnimCoroutine) create((TaskScope) receiver, (Continuation2) continuation);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        // Toggle on gives fromValue minus toValue, e.g. 48 - 16 = 32, which is negative when
        // toValue is larger; toggle off gives defaultValue.
        float size = Coroutines.readFlag(this.toggleState) ? this.fromValue - this.toValue : this.defaultValue;
        LoadingState loadingState = new LoadingState(size);
        this.sizeState.setValue(loadingState);
        return NoValue.INSTANCE;
    }
}
