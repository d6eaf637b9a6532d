/*
 * Coroutine body that writes a captured float into a Compose state as a Dp, boxed through
 * s2.e_2.box; invoke builds a fresh copy through create and runs its body at once.
 */
package app.ui3;

/**
 * Stores the given value, wrapped in a size unit, in the target state.
 */
public final class ApplyValueTask extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float value;
    public final androidx.compose.runtime.MutableState targetState;

    public ApplyValueTask(float f, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = f;
        this.targetState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ApplyValueTask applyValueTask = (ApplyValueTask) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        applyValueTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy carries the same value and target state and differs only in its continuation,
        // so repeated launches all write the same Dp.
        return new ApplyValueTask(this.value, this.targetState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        float value = this.value;
        androidx.compose.ui.unit.Dp sizeValue = s2.e_2.box(value);
        // The state receives the boxed Dp, not the raw float, so readers of targetState must treat
        // its value as a Dp.
        this.targetState.setValue(sizeValue);
        return wb.x_2.a;
    }
}
