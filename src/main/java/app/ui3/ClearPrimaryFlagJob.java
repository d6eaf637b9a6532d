/*
 * Runs as a two-argument coroutine lambda whose only effect is writing false into the view model's
 * busy state. create copies the captured view model into a fresh instance bound to the given
 * continuation. invoke chains create and then invokeSuspend with Unit, so each invoke call runs
 * the body once on a new instance.
 */
package app.ui3;

import account.AccountViewModel;
import kotlin.Unit;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the view model's busy (picker open) flag to false. It never suspends, so one call
 * to invokeSuspend runs it to completion.
 */
public final class ClearPrimaryFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public ClearPrimaryFlagJob(AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPrimaryFlagJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPrimaryFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Boolean boolValueOf = Boolean.FALSE;
        // This write is the only side effect, and invokeSuspend returns Unit directly, so the
        // COROUTINE_SUSPENDED marker held in coroutinesl is never returned.
        this.viewModel.getBusyState().setValue(boolValueOf);
        return Unit.INSTANCE;
    }
}
