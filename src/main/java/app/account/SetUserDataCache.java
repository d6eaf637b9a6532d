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
        SetUserDataCache task = (SetUserDataCache) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // This replaces the static previewUrls with a new MutableLiveData instead of setting a
        // value. Observers attached to the previous instance never see this map.
        ImageCache.previewUrls = new androidx.lifecycle.g0_2(this.$data);
        return Unit.INSTANCE;
    }
}
