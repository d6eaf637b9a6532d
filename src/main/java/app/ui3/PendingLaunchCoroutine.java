/*
 * Hands the pending request scan off to a background dispatcher. When run, it launches a
 * PendingTimeoutCoroutine on a scope built from DispatcherHolder.background. It passes on its
 * captured scope, client state, permission state, flag and result state, then returns at once
 * without waiting for that scan.
 */
package app.ui3;

import com.google.accompanist.permissions.PermissionState;
import app.compose.local.Builders;
import app.concurrent.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PendingLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState clientState;
    public final boolean launchFlag;
    public final MutableState resultState;

    public final CoroutineScope scope;
    public final PermissionState repository;


    public PendingLaunchCoroutine(CoroutineScope coroutineScope, MutableState clientState, PermissionState adProvider, boolean launchFlag, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.clientState = clientState;
        this.repository = adProvider;
        this.launchFlag = launchFlag;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new PendingLaunchCoroutine(this.scope, this.clientState, this.repository, this.launchFlag, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Builds a copy with the new continuation and runs it straight away, returning Unit
        // whatever the body produced.
        PendingLaunchCoroutine coroutine = (PendingLaunchCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.rethrowFailure(result);
        // The captured scope isn't used here but is passed through. PendingTimeoutCoroutine
        // launches its follow-up jobs in that scope, while the scan itself runs on the background
        // scope.
        Builders.launch(Builders.scopeOf(DispatcherHolder.background), null, 0, new PendingTimeoutCoroutine(this.scope, this.clientState, this.repository, this.launchFlag, this.resultState, null), 3);
        return Unit.INSTANCE;
    }
}
