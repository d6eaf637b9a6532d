/*
 * A coroutine body that resets two pieces of shared state in one run. It passes 0 and the
 * AccountViewModel's counterState to a0.o0_2.r, then passes Boolean.FALSE to the FlagController's
 * flagState through k. Both objects are supplied at construction and copied by create into each
 * new instance, so every run acts on the same store and controller.
 */
package app.ui3;

import account.AccountViewModel;
import flags.FlagController;

public final class ResetFlagJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel store;
    public final FlagController flagController;

    public ResetFlagJob(AccountViewModel store, FlagController flagController, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.flagController = flagController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetFlagJob(this.store, this.flagController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagJob resetFlagJob = (ResetFlagJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        resetFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // The counter step runs before the flag step, and both run on every invocation without any
        // condition.
        a0.o0_2.r(0, this.store.counterState);
        this.flagController.flagState.k(Boolean.FALSE);
        return wb.x_2.a;
    }
}
