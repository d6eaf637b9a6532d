package app.ui3;

/**
 * Stores the given value, wrapped in a size unit, in the target state.
 */
public final class ApplyValueTask extends cc.h_2 implements ic.e_2 {
    public final float value;
    public final o0.i1_2 targetState;

    public ApplyValueTask(float f, o0.i1_2 mutableState, ac.d_2 continuation) {
        super(2, continuation);
        this.value = f;
        this.targetState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ApplyValueTask applyValueTask = (ApplyValueTask) create(coroutineScope, (ac.d_2) continuation);
        applyValueTask.invokeSuspend(wb.x_2.a);
        return wb.x_2.a;
    }

    @Override
    public final ac.d_2 create(Object obj, ac.d_2 continuation) {
        return new ApplyValueTask(this.value, this.targetState, continuation);
    }

    /**
     * A new wrapper object is stored on every run, so readers of targetState see the wrapper type
     * rather than a raw float.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        bc.a_2 coroutine_SUSPENDED = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2($result);
        float value = this.value;
        s2.e_2 sizeValue = new s2.e_2(value);
        this.targetState.setValue(sizeValue);
        return wb.x_2.a;
    }
}
