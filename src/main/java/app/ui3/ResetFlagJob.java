package app.ui3;

import account.AccountViewModel;
import flags.FlagController;

/**
 * Runs two resets in one step: the store's counterState first, then the controller's flagState.
 */
public final class ResetFlagJob extends cc.h_2 implements ic.e_2 {

    public final AccountViewModel store;
    public final FlagController flagController;

    public ResetFlagJob(AccountViewModel store, FlagController flagController, ac.d_2 completion) {
        super(2, completion);
        this.store = store;
        this.flagController = flagController;
    }

    @Override
    public final ac.d_2 create(Object value, ac.d_2 completion) {
        return new ResetFlagJob(this.store, this.flagController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagJob resetFlagJob = (ResetFlagJob) create((sc.b0_2) scope, (ac.d_2) completion);
        wb.x_2 unit = wb.x_2.a;
        resetFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // The counter is handled before the flag. A reader notified by the flag change then
        // already sees the new counter.
        a0.o0_2.r(0, this.store.counterState);
        this.flagController.flagState.k(Boolean.FALSE);
        return wb.x_2.a;
    }
}
