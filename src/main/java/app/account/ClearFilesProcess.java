/*
 * Deletes the contents of the shared images directory as a coroutine body. The captured ImageCache
 * supplies the context used to locate that directory.
 */
package app.account;

import java.io.File;

import app.coroutines.Coroutines;
import app.generation.AppStorage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFilesProcess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache $flowStore;

    public ClearFilesProcess(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.$flowStore = imageCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each new instance gets the same ImageCache, so every run clears the directory for that
        // cache's context.
        return new ClearFilesProcess(this.$flowStore, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearFilesProcess) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        File[] root = AppStorage.getSharedImagesDir(this.$flowStore.context).listFiles();
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // deleted. Each delete result is ignored, so an entry that cannot be removed, such as a
        // non-empty subdirectory, stays without any error.
        if (root != null) {
            for (File it : root) {
                it.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
