/*
 * Coroutine body that sends the stored TaskScope through a new RequestBuilder on the stored
 * ApiClient. It then hands e a GenerationCallback2 built from 1 and the caller's callback. It
 * returns Unit once e returns, with no suspension points. create and invoke rebuild the job around
 * a fresh continuation, copying the three stored values.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fd.ApiClient;
import fd.RequestBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import l.TaskScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HistorySyncJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ApiClient store;

    public final TaskScope request;

    /**
     * Reaches the caller only by way of GenerationCallback2; this class never calls it.
     */
    public final Function1 callback;

    public HistorySyncJob(ApiClient store, TaskScope request, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistorySyncJob(this.store, this.request, this.callback, continuation);
    }

    @Override // ic.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else throws
        // ClassCastException; the scope is not kept.
        return ((HistorySyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        ((ApiClient) this.store).getClass();
        new RequestBuilder((ApiClient) this.store).a(this.request).e(new GenerationCallback2(1, this.callback));
        return Unit.INSTANCE;
    }
}
