package app.ui4;

import collections.CollectionUtils;
import continuation.Continuation2;
import core.Unit;
import kotlin.jvm.functions.Function2;
import helpers.Coroutines;
import intrinsics.CoroutineSingleton;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scope.CoroutineScope;
import state.MutableState;

import java.util.List;
import java.util.Map;

/**
 * Coroutine body that publishes the values of the map captured at construction into
 * currentImageList.
 */
public final class MapValuesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $currentImageList;
    public final Map $imageLoadMap;

    public MapValuesCollector(Map imageLoadMap, MutableState currentImageList, Continuation2 continuation) {
        super(2, continuation);
        this.$imageLoadMap = imageLoadMap;
        this.$currentImageList = currentImageList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MapValuesCollector($imageLoadMap, $currentImageList, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MapValuesCollector) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The values are read afresh on each run, in the map's iteration order. An empty map
        // yields an empty list.
        List copyValues = CollectionUtils.copyValues(this.$imageLoadMap.values());
        this.$currentImageList.setValue(copyValues);
        return Unit.INSTANCE;
    }
}
