/*
 * Coroutine body that calls GenerationClient.setDownloadStateAsync with 3 and its task id, then
 * returns Unit without suspending. UploadJob has the same body.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.generation2.GenerationClient;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SubmitPromptJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GenerationProcess service;

    /**
     * Passed unchanged as the second argument of setDownloadStateAsync.
     */
    public final String taskId;

    public SubmitPromptJob(GenerationProcess generationService, String taskId, Continuation continuation) {
        super(2, continuation);
        this.service = generationService;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitPromptJob(this.service, this.taskId, continuation);
    }

    @Override // ic.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but never kept.
        return ((SubmitPromptJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        // A null service or a null apiViewModel throws NullPointerException here, before the state
        // call.
        this.service.apiViewModel.getClass();
        // The call is static, so the GenerationProcess serves only the dereference above.
        GenerationClient.setDownloadStateAsync(3, this.taskId);
        return Unit.INSTANCE;
    }
}
