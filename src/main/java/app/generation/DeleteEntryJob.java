/*
 * Coroutine body that builds a RequestBuilder on the stored ApiClient, passes the stored TaskScope
 * to its a method and hands e an EntryResultListener built from 1, the entry id and the caller's
 * callback. The coroutine itself yields only Unit once e returns, with no suspension points.
 * SaveEntryJob does the same with 0 and entry text.
 */
package app.generation;

import app.ui.guide.EntryResultListener;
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

public final class DeleteEntryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ApiClient store;

    public final TaskScope request;

    public final String entryId;

    /**
     * Passed on unchanged to EntryResultListener; this class never calls it.
     */
    public final Function1 callback;

    public DeleteEntryJob(ApiClient store, TaskScope request, String entryId, Function1 callback, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.store = store;
        this.request = request;
        this.entryId = entryId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same store, request, entry id and callback.
        return new DeleteEntryJob(this.store, this.request, this.entryId, this.callback, continuation);
    }

    @Override // ic.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteEntryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        ((ApiClient) this.store).getClass();
        new RequestBuilder((ApiClient) this.store).a(this.request).e(new EntryResultListener(1, this.entryId, this.callback));
        return Unit.INSTANCE;
    }
}
