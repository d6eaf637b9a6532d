/*
 * Coroutine body for updateSubscriptions' failure path, taken when handing over
 * SubscriptionLauncher throws; it logs and passes -1 with updateState to a0.o0_2.r, the same pair
 * ImagesFailureJob uses.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public SubscriptionFailureJob(AccountViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SubscriptionFailureJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionFailureJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: failed to update subscription");
        // The failed subscriptions string never reaches this body; it carries only the view model.
        a0.o0_2.r(-1, this.viewModel.updateState);
        return Unit.INSTANCE;
    }
}
