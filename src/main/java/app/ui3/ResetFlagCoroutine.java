/*
 * Clears the account view model's resetFlag by passing false to its k method, then returns without
 * suspending. SplashCoroutine passes the negation of that flag to fetchData, so while the flag
 * stays false a later splash fetch passes true there.
 */
package app.ui3;

import account.AccountViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public ResetFlagCoroutine(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ResetFlagCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Builds a copy with the new continuation and runs its body immediately.
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        this.viewModel.resetFlag.k(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
