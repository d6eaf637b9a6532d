/*
 * Runs ImageCache.loadPromptImages once as a Kotlin suspend-lambda coroutine body and completes
 * with Unit. invokeSuspend has no suspension point, so a single call does all the work.
 */
package app.ui3;

import app.account.ImageCache;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final  class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache cache;

    public ClearCacheTask(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.cache = imageCache;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a new instance around the same ImageCache and the new continuation,
        // so every launch gets its own coroutine state while sharing one cache.
        return new ClearCacheTask(cache, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClearCacheTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        cache.loadPromptImages();
        return Unit.INSTANCE;
    }
}
