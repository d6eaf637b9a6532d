/*
 * Coroutine body that calls GenerationClient.setDownloadStateAsync with 3 and its task id, then
 * writes a debug log line. It returns Unit without suspending. Its body matches
 * UploadFailedLogJob, UploadFailedNotifyJob and UploadFailedRetryJob line for line.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import android.util.Log;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.generation2.GenerationClient;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UploadFailedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GenerationProcess service;

    /**
     * Passed unchanged as the second argument of setDownloadStateAsync.
     */
    public final String taskId;

    public UploadFailedJob(GenerationProcess generationService, String taskId, Continuation continuation) {
        super(2, continuation);
        this.service = generationService;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadFailedJob(this.service, this.taskId, continuation);
    }

    @Override // ic.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFailedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        // A null service or apiViewModel throws NullPointerException here, before the state call
        // or the log.
        this.service.apiViewModel.getClass();
        GenerationClient.setDownloadStateAsync(3, this.taskId);
        // Written only after setDownloadStateAsync returns; if that call throws, nothing is
        // logged.
        Log.d("ContentValues", "GenerationProcess: failed to upload");
        return Unit.INSTANCE;
    }
}
