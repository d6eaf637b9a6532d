/*
 * Copies the values of the captured image map into a list and stores it in the shared
 * $currentImageList state. create rebinds the same map and state to a new continuation, and invoke
 * creates that instance and runs it at once with Unit.
 */
package app.ui4;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

public final class MapValuesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $currentImageList;
    public final Map $imageLoadMap;

    public MapValuesCollector(Map imageLoadMap, MutableState currentImageList, Continuation continuation) {
        super(2, continuation);
        this.$imageLoadMap = imageLoadMap;
        this.$currentImageList = currentImageList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapValuesCollector($imageLoadMap, $currentImageList, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MapValuesCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // Reads the map's values as they are when the body runs, in the map's own iteration order;
        // changes to the map after this do not trigger another write.
        List copyValues = CollectionUtils.copyValues(this.$imageLoadMap.values());
        // Replaces the whole list value in one write, which discards the previous contents.
        this.$currentImageList.setValue(copyValues);
        return Unit.INSTANCE;
    }
}
