/*
 * Coroutine body that, when run, hands the value 0 and the captured view model's retryCount to
 * HashUtils.postState and then finishes with Unit. It captures only the view model, so every run
 * targets the same retryCount holder.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.thumbnail.HashUtils;

public final class ClearDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public ClearDataTask(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same view model and bound to the new
        // continuation; the incoming value is ignored.
        return new ClearDataTask(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a new copy rather than on this instance; whatever invokeSuspend returns
        // is dropped and Unit is returned instead.
        ClearDataTask task = (ClearDataTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure($result);
        HashUtils.postState(0, this.$viewModel.retryCount);
        return Unit.INSTANCE;
    }
}
