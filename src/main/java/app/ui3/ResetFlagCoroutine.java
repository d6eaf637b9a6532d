package app.ui3;

import account.AccountViewModel;

import app.concurrent.TaskScope;
import app.continuation.Continuation2;
import app.core.Coroutines;
import app.functions.TwoArgFunction;
import app.lambda.SuspendBlock;
import app.result.NoValue;

/**
 * Clears the account view model's reset flag.
 */
public final class ResetFlagCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AccountViewModel viewModel;

    public ResetFlagCoroutine(AccountViewModel accountViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new ResetFlagCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((TaskScope) receiver, (Continuation2) continuation);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        // Always writes FALSE, whatever the current value; SplashCoroutine passes the inverse of
        // this flag to its database fetch.
        this.viewModel.resetFlag.k(Boolean.FALSE);
        return NoValue.INSTANCE;
    }
}
