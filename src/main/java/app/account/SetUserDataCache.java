/*
 * Coroutine body that publishes the captured map through the static ImageCache.previewUrls holder,
 * shared by all its observers.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SetUserDataCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $data;

    public SetUserDataCache(Map map, Continuation continuation) {
        super(2, continuation);
        this.$data = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetUserDataCache(this.$data, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a fresh copy, and its return value is dropped in favour of Unit.
        SetUserDataCache task = (SetUserDataCache) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // This posts the map to the existing static previewUrls so that observers already
        // attached to it receive the value.
        ImageCache.previewUrls.postValue(this.$data);
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts happen before delivery, observers see only the last map.
        return Unit.INSTANCE;
    }
}
