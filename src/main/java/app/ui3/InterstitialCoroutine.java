/*
 * Runs as a Kotlin suspend lambda that clears the result state, marks readiness, asks the ad
 * controller to show and then hands the generation request to one of two callbacks. The
 * constructor captures every state holder and callback. create copies them into a fresh instance
 * for each launch, and invoke runs that copy's body at once. Nothing suspends, so the steps finish
 * in a single pass.
 */
package app.ui3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import ads.AdController;
import app.generation.AppStorage;
import app.generation.GenerationProcess;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A request under the limit: the interstitial is shown when one is loaded (none is, no fill), then
 * the request goes on as GenerateTask sends it without an ad: listed actions to onAllowed, others
 * to onDenied.
 */
public final class InterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController repository;
    public final Function1 onAllowed;
    public final GenerationProcess request;
    public final Function1 onDenied;
    public final MutableState resultState;
    public final MutableState readyState;
    public final MutableIntState selectedAction;

    public InterstitialCoroutine(AdController repository, Function1 onAllowed, GenerationProcess request, Function1 onDenied, MutableState resultState, MutableState readyState, MutableIntState selectedAction, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.repository = repository;
        this.onAllowed = onAllowed;
        this.request = request;
        this.onDenied = onDenied;
        this.resultState = resultState;
        this.readyState = readyState;
        this.selectedAction = selectedAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept. Each new instance gets the same captured states and
        // callbacks with the given continuation, so every run starts from a clean state machine.
        return new InterstitialCoroutine(repository, onAllowed, request, onDenied, resultState, readyState, selectedAction, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InterstitialCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        // The steps run in order: the result is cleared, readyState is set, show() is called, and
        // only after show() returns is the request handed on.
        resultState.setValue(null);
        readyState.setValue(Boolean.TRUE);
        repository.show();
        // The int is boxed for contains. For example, a selected action of 3 goes to onAllowed
        // only if directActions holds 3, and any other value goes to onDenied.
        if (AppStorage.directActions.contains(selectedAction.getIntValue())) {
            onAllowed.invoke(request);
        } else {
            onDenied.invoke(request);
        }
        return Unit.INSTANCE;
    }
}
