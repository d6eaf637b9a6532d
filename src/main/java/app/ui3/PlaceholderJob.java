/*
 * A coroutine body with no effect: running it reads and writes no state and yields Unit. invoke
 * constructs the new instance straight from the completion, so the scope passed in is never used,
 * and create likewise ignores its value argument.
 */
package app.ui3;

public final class PlaceholderJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public PlaceholderJob(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PlaceholderJob(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaceholderJob placeholderJob = new PlaceholderJob((kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        placeholderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        return wb.x_2.a;
    }
}
