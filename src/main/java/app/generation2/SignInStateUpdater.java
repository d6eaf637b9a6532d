package app.generation2;

import androidx.lifecycle.g0_2;

import coroutines.Continuation2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.Unit;

/**
 * Coroutine body launched on the main dispatcher after an authentication message. It only sets the
 * connected flag and ignores its arguments.
 */
public final class SignInStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public SignInStateUpdater(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SignInStateUpdater(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance and runs it once with Unit as the resume value.
        return ((SignInStateUpdater) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2 requestStates = ConnectionState.requestStates;
        ConnectionState.isConnected.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
