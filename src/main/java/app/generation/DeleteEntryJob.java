package app.generation;

import app.ui.guide.EntryResultListener;
import ac.Continuation;
import bc.CoroutineSingletons;
import cc.SuspendLambda;
import fd.ApiClient;
import fd.RequestBuilder;
import ic.Function2;
import ic.c_2;
import l.TaskScope;
import sc.CoroutineScope;
import wb.Unit;

/**
 * Coroutine body that deletes the entry with entryId through store. It finishes in one step and
 * always returns Unit.
 */
public final class DeleteEntryJob extends SuspendLambda implements Function2 {

    public final ApiClient store;

    public final TaskScope request;

    public final String entryId;

    public final c_2 callback;

    public DeleteEntryJob(ApiClient store, TaskScope request, String entryId, c_2 callback, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.request = request;
        this.entryId = entryId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        // Same listener type as SaveEntryJob, but given 1 and the id instead of 0 and the text.
        new RequestBuilder((ApiClient) this.store).a(this.request).e(new EntryResultListener(1, this.entryId, this.callback));
        return Unit.INSTANCE;
    }
}
