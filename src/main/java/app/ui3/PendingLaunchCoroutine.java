package app.ui3;

import app.ads.AdProvider;
import app.compose.local.Builders;
import app.concurrent.DispatcherHolder;
import app.concurrent.TaskScope;
import app.continuation.Continuation2;
import app.core.Coroutines;
import app.functions.TwoArgFunction;
import app.lambda.SuspendBlock;
import app.result.NoValue;
import app.state.StateHolder;

/**
 * Moves the pending-request scan to the background dispatcher; the stored scope is passed on, so
 * follow-up coroutines launch in it.
 */
public final class PendingLaunchCoroutine extends SuspendBlock implements TwoArgFunction {
    public final StateHolder clientState;
    public final boolean launchFlag;
    public final StateHolder resultState;

    public final TaskScope scope;
    public final AdProvider repository;


    public PendingLaunchCoroutine(TaskScope coroutineScope, StateHolder clientState, AdProvider adProvider, boolean launchFlag, StateHolder resultState, Continuation2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.clientState = clientState;
        this.repository = adProvider;
        this.launchFlag = launchFlag;
        this.resultState = resultState;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 continuation) {
        return new PendingLaunchCoroutine(this.scope, this.clientState, this.repository, this.launchFlag, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PendingLaunchCoroutine coroutine = (PendingLaunchCoroutine) create((TaskScope) receiver, (Continuation2) continuation);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        // Returns right after launching and does not wait for the scan to finish.
        Builders.launch(Builders.scopeOf(DispatcherHolder.background), null, 0, new PendingTimeoutCoroutine(this.scope, this.clientState, this.repository, this.launchFlag, this.resultState, null), 3);
        return NoValue.INSTANCE;
    }
}
