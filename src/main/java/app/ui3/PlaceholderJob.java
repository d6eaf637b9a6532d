package app.ui3;

/**
 * A coroutine body that does nothing.
 */
public final class PlaceholderJob extends cc.h_2 implements ic.e_2 {

    public PlaceholderJob(ac.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final ac.d_2 create(Object value, ac.d_2 completion) {
        return new PlaceholderJob(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the job directly instead of through create. The scope argument is never read.
        PlaceholderJob placeholderJob = new PlaceholderJob((ac.d_2) completion);
        wb.x_2 unit = wb.x_2.a;
        placeholderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bc.a_2 coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        return wb.x_2.a;
    }
}
