/*
 * Coroutine body for updateImages' failure path, taken when handing over ImagesLauncher throws; it
 * logs the failure and passes -1 with the view model's updateState to a0.o0_2.r.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImagesFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public ImagesFailureJob(AccountViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // create copies the view model into a new instance bound to the given completion, and
        // invoke runs that copy's invokeSuspend.
        return new ImagesFailureJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImagesFailureJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: failed to update images generated");
        // SubscriptionFailureJob passes the same -1 and the same updateState, so that pair alone
        // does not tell an images failure from a subscription failure.
        a0.o0_2.r(-1, this.viewModel.updateState);
        return Unit.INSTANCE;
    }
}
