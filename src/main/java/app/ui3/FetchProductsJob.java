/*
 * Hands off to a second coroutine: invokeSuspend launches a DelayedSnapshotApplier on
 * DispatcherHolder's dispatcher and returns Unit without waiting for it to finish. The callback
 * and the three MutableState holders are only carried through; this class neither reads nor writes
 * them. create and the launch both pass them in the order callback, viewModel, repository,
 * stateHolder, which matches the constructor's parameter order.
 */
package app.ui3;

import kotlin.Unit;
import app.compose.local.Builders;
import common.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import scopes.DispatcherHolder;

public final class FetchProductsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MutableState stateHolder;
    public final MutableState repository;
    public final MutableState viewModel;

    /**
     * The second, third and fourth parameters land in viewModel, repository and stateHolder, in
     * that order. Any caller or create call that reorders them silently swaps the states, because
     * all three share the MutableState type.
     */
    public FetchProductsJob(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.viewModel = mutableState;
        this.repository = mutableState2;
        this.stateHolder = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchProductsJob(this.callback, this.viewModel, this.repository, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchProductsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesl = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The launched task gets the same four captured values. This job completes as soon as the
        // launch call returns, so it does not report the task's outcome.
        Builders.launch(Builders.contextOf(DispatcherHolder.dispatcher), null, 0, new DelayedSnapshotApplier(this.callback, this.viewModel, this.repository, this.stateHolder), 3);
        return Unit.INSTANCE;
    }
}
