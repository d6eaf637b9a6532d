/*
 * Reloads the prompt images held by an ImageCache, as a coroutine body. LaunchResetJob creates it
 * with a null continuation and launches it. Each run makes exactly one loadPromptImages call and
 * returns Unit, with no suspension point in this body.
 */
package app.ui3;

import app.account.ImageCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Coroutines;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ImageCache $store;

    public ResetStateJob(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.$store = imageCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateJob(this.$store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create, so each launch gets its own continuation but
        // shares the same store.
        return ((ResetStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        this.$store.loadPromptImages();
        return Unit.INSTANCE;
    }
}
