/*
 * Appends every thumbnail bitmap of every gallery in $loadedModelList to the list held in
 * $loadedBitMapList, then sets $isBitMapLoaded to true. The three states are shared with the
 * caller: create copies them into a fresh instance tied to a new continuation, and invoke builds
 * that instance and runs invokeSuspend at once with Unit. The body has no suspension point, so one
 * call runs it to the end. Bitmaps are added to whatever the list already holds, so a second run
 * adds them again.
 */
package app.ui4;

import android.graphics.Bitmap;

import app.account.LoadedGallery;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectBitmapsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $isBitMapLoaded;
    public final MutableState $loadedModelList;
    public final MutableState $loadedBitMapList;

    public CollectBitmapsUpdater(MutableState loadedModelList, MutableState loadedBitMapList, MutableState isBitMapLoaded, Continuation continuation) {
        super(2, continuation);
        this.$loadedModelList = loadedModelList;
        this.$loadedBitMapList = loadedBitMapList;
        this.$isBitMapLoaded = isBitMapLoaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectBitmapsUpdater($loadedModelList, $loadedBitMapList, $isBitMapLoaded, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CollectBitmapsUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // Iterates the model list as it is when the body starts; each step reads the current
        // bitmap list and writes back a longer one.
        Iterator it = ((List) $loadedModelList.getValue()).iterator();
        while (it.hasNext()) {
            LoadedGallery loadedGallery = (LoadedGallery) it.next();
            // Models with more than one thumbnail add all of them in map order. Otherwise only the
            // first, if any, is added.
            if (loadedGallery.thumbnails.size() > 1) {
                for (Bitmap bitmap : (List<Bitmap>) CollectionUtils.toList(loadedGallery.thumbnails.values())) {
                    // Each bitmap triggers its own setValue with a new collection, so a gallery
                    // with three thumbnails causes three separate state writes.
                    $loadedBitMapList.setValue(CollectionUtils.plusElement((Collection) $loadedBitMapList.getValue(), bitmap));
                }
            } else if (!loadedGallery.thumbnails.isEmpty()) {
                // This branch runs only when the map holds exactly one entry, so together with the
                // loop above every gallery contributes all of its thumbnails and an empty map
                // contributes none.
                $loadedBitMapList.setValue(CollectionUtils.plusElement((Collection) $loadedBitMapList.getValue(), CollectionUtils.first(loadedGallery.thumbnails.values())));
            }
        }
        // Set after the loop whether or not anything was added, so an empty model list still
        // reports the bitmaps as loaded.
        $isBitMapLoaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
