/*
 * Moves the selected gallery one step through the name-keyed map and then refreshes the state that
 * depends on the selection. The step is forward when the pager index is below the page count and
 * backward otherwise. The preview bitmap, the recent-images list, the premium and unavailable
 * flags, and the list and pager indexes are then updated from the new selection. All of this runs
 * only when $shouldUpdate is true. The nine captured states are shared with the caller: create
 * rebinds them to a new continuation, and invoke creates and runs the instance at once.
 */
package app.ui4;

import app.account.ImageCache;
import app.account.LoadedGallery;
import androidx.lifecycle.MutableLiveData;
import app.settings.Intrinsics;
import collections.CollectionUtils;
import com.calbetix.elraria.ui.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.generation.AppStorage;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

public final class SelectedModelPreviewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntState $pagerState;
    public final MutableState $shouldUpdate;
    public final MutableState $previewBitmap;
    public final MutableState $selectedModel;
    public final MutableState $modelsByName;
    public final PagerState $pageCount;
    public final MutableState $isPremium;
    public final IntState $listState;
    public final MutableState $isUnavailable;

    public SelectedModelPreviewUpdater(PagerState pageCount, MutableState shouldUpdate, IntState pagerState, 
                                       MutableState modelsByName, MutableState selectedModel, MutableState previewBitmap, 
                                       MutableState isPremium, MutableState isUnavailable, IntState listState, 
                                       Continuation continuation) {
        super(2, continuation);
        this.$pageCount = pageCount;
        this.$shouldUpdate = shouldUpdate;
        this.$pagerState = pagerState;
        this.$modelsByName = modelsByName;
        this.$selectedModel = selectedModel;
        this.$previewBitmap = previewBitmap;
        this.$isPremium = isPremium;
        this.$isUnavailable = isUnavailable;
        this.$listState = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedModelPreviewUpdater($pageCount, $shouldUpdate, $pagerState, $modelsByName, $selectedModel, $previewBitmap, $isPremium, $isUnavailable, $listState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectedModelPreviewUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        // When the flag is false the body does nothing and returns Unit.
        if (((Boolean) $shouldUpdate.getValue()).booleanValue()) {
            // Below the page count the next model is selected, otherwise the previous one
            if (((MutableIntState) $pagerState).getIntValue() < $pageCount.getPageCount()) {
                // Neighbors are found by position in the map's key iteration order, using the
                // current selection's name.
                List<String> modelNames = CollectionUtils.toList(Coroutines.unwrapMap($modelsByName).keySet());
                String currentModelName = Coroutines.unwrapGallery($selectedModel).name;
                String nextKey = AppStorage.getNextKey(currentModelName, modelNames);
                // A null key means there is no neighbor in that direction; the selection and
                // preview then stay unchanged, but the refresh steps below still run.
                if (nextKey != null) {
                    LoadedGallery nextModel = (LoadedGallery) ((Map) $modelsByName.getValue()).get(nextKey);
                    // The key came from this map, so a null here would mean the map stores a null
                    // value, and checkNotNull throws in that case.
                    Intrinsics.checkNotNull(nextModel);
                    $selectedModel.setValue(nextModel);
                    // The preview becomes the first thumbnail of the newly selected gallery.
                    $previewBitmap.setValue(
                            CollectionUtils.first(((LoadedGallery) $selectedModel.getValue()).thumbnails.values()));
                }
            } else {
                List<String> modelNames2 = CollectionUtils.toList(Coroutines.unwrapMap($modelsByName).keySet());
                String currentModelName2 = Coroutines.unwrapGallery($selectedModel).name;
                String previousKey = AppStorage.getPreviousKey(currentModelName2, modelNames2);
                if (previousKey != null) {
                    LoadedGallery previousModel = (LoadedGallery) ((Map) $modelsByName.getValue()).get(previousKey);
                    Intrinsics.checkNotNull(previousModel);
                    $selectedModel.setValue(previousModel);
                    $previewBitmap.setValue(
                            CollectionUtils.first(((LoadedGallery) $selectedModel.getValue()).thumbnails.values()));
                }
            }
            // recentImages must hold a non-null list, otherwise checkNotNull throws.
            List<String> recentImages = (List<String>) ImageCache.recentImages.getValue();
            Intrinsics.checkNotNull(recentImages);
            if (recentImages.contains(Coroutines.unwrapGallery($selectedModel).name)) {
                List<String> recentImagesCopy = (List<String>) ImageCache.recentImages.getValue();
                Intrinsics.checkNotNull(recentImagesCopy);
                String selectedModelName = ((LoadedGallery) $selectedModel.getValue()).name;
                // The list minus the selected name is wrapped in a new holder that replaces the
                // static field, so readers get the new object rather than an updated one.
                ImageCache.recentImages = new androidx.lifecycle.g0_2<List<String>>(
                        CollectionUtils.toArrayList(CollectionUtils.removeElement(recentImagesCopy, selectedModelName)));
            }
            // Premium is true exactly when MainActivity.emptyMap has the selected gallery's
            // modelId as a key.
            $isPremium.setValue(
                    Boolean.valueOf(MainActivity.emptyMap.containsKey(((LoadedGallery) $selectedModel.getValue()).modelId)));
            Map loraModels = ((LoadedGallery) $selectedModel.getValue()).loraModels;
            boolean containsKey;
            // A null or empty loraModels map gives false; otherwise only the first key in the
            // map's iteration order is looked up in MainActivity.preferences.
            if (loraModels != null && !loraModels.isEmpty()) {
                Map checkedLoraModels = ((LoadedGallery) $selectedModel.getValue()).loraModels;
                Intrinsics.checkNotNull(checkedLoraModels);
                containsKey = MainActivity.preferences.containsKey(CollectionUtils.toList(checkedLoraModels.keySet()).get(0));
            } else {
                containsKey = false;
            }
            $isUnavailable.setValue(Boolean.valueOf(containsKey));
            ((MutableIntState) $listState).setIntValue(0);
            ((MutableIntState) $pagerState).setIntValue($pageCount.getPageCount());
        }
        return Unit.INSTANCE;
    }
}
