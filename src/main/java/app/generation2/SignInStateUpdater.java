/*
 * Coroutine body, launched from the socket message handler after an authentication message, that
 * hands Boolean.TRUE to GenerationClient.isConnected through its k method and then completes with
 * Unit without suspending.
 */
package app.generation2;

import androidx.lifecycle.g0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SignInStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public SignInStateUpdater(Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the two arguments of Function2.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, because this lambda captures nothing and each copy needs
        // only the new continuation.
        return new SignInStateUpdater(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is created and run at once, with Unit standing in as the resumed
        // result.
        return ((SignInStateUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object requestStates = GenerationClient.requestStates;
        GenerationClient.isConnected.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
