/*
 * Runs with the xc.s_2.a source SubscriptionLauncher gives it. It reads the current
 * DatabaseDetails and retryCount's value, and calls fetchData only when nsfwTriggerCounter is no
 * more than that value. When the check fails it returns without fetching, logging or reporting any
 * failure value.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that requests fresh account data and hands the subscription update to
 * DetailsUpdateHandler.
 */
public final class UpdateSubscriptionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public final String id;

    public final String trimmedId;

    public final String subscriptions;

    public UpdateSubscriptionJob(AccountViewModel viewModel, String id, String trimmedId, String subscriptions, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.trimmedId = trimmedId;
        this.subscriptions = subscriptions;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new UpdateSubscriptionJob(this.viewModel, this.id, this.trimmedId, this.subscriptions, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateSubscriptionJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Object current = this.viewModel.accountState.d();
        ob.x_2.V(current);
        DatabaseDetails databaseDetails = (DatabaseDetails) current;
        Object value = this.viewModel.retryCount.d();
        ob.x_2.V(value);
        // only fetch again while the failure count is within the limit
        if (databaseDetails.nsfwTriggerCounter <= ((Number) value).intValue()) {
            AccountViewModel accountViewModel = this.viewModel;
            // DetailsUpdateHandler gets the converted trimmedId and the constant 1, while
            // fetchData gets the raw id.
            accountViewModel.fetchData(this.id, true, true, "update subscription", new DetailsUpdateHandler(accountViewModel, this.trimmedId, this.subscriptions, 1));
        }
        return Unit.INSTANCE;
    }
}
