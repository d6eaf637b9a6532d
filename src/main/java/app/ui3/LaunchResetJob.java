/*
 * Starts a reload of the prompt images from within a coroutine and returns without waiting for it.
 * The body launches a ResetStateJob carrying the same ImageCache through Builders.launch. The
 * launch happens on a scope built by Builders.createScope, not on the scope this job itself runs
 * in.
 */
package app.ui3;

import app.account.ImageCache;
import app.compose.local.Builders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Coroutines;

public final class LaunchResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to each ResetStateJob this job launches.
     */
    public final /* synthetic */ ImageCache $store;

    public LaunchResetJob(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.$store = imageCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchResetJob(this.$store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchResetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Builders.launch(Builders.createScope(sc.k0.b), null, 0, new ResetStateJob(this.$store, null), 3);
        return Unit.INSTANCE;
    }
}
