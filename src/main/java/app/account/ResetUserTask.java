/*
 * Coroutine body that hands 0 and the view model's busyState to HashUtils.postState and then
 * finishes with Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.thumbnail.HashUtils;

public final class ResetUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public ResetUserTask(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetUserTask(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a fresh copy, and its return value is dropped in favour of Unit.
        ResetUserTask task = (ResetUserTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result throws here, before busyState is touched.
        ResultKt.throwOnFailure($result);
        HashUtils.postState(0, this.$viewModel.busyState);
        return Unit.INSTANCE;
    }
}
