/*
 * Coroutine body that rebuilds the account's DatabaseDetails and gives it to accountState.k.
 * accountId, password and models are read from the current accountState value. The remaining
 * fields come from accountDetails unchanged, counters included, except the one slot blanked below.
 * The subscriptions string it is given only reaches the log line.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    /**
     * Supplies every field except the three read from accountState.
     */
    public final DatabaseDetails accountDetails;

    public final String subscriptions;

    public SubscriptionUpdateJob(AccountViewModel viewModel, DatabaseDetails accountDetails, String subscriptions, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.accountDetails = accountDetails;
        this.subscriptions = subscriptions;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SubscriptionUpdateJob(this.viewModel, this.accountDetails, this.subscriptions, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionUpdateJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // accountState is read once for each of the three fields, and each read goes through
        // ob.x_2.V before the cast.
        androidx.lifecycle.g0_2 accountState = this.viewModel.accountState;
        Object current = accountState.d();
        ob.x_2.V(current);
        String accountId = ((DatabaseDetails) current).accountId;
        Object current2 = this.viewModel.accountState.d();
        ob.x_2.V(current2);
        String password = ((DatabaseDetails) current2).password;
        Object current3 = this.viewModel.accountState.d();
        ob.x_2.V(current3);
        String models = ((DatabaseDetails) current3).models;
        // pendingSubscription is always replaced with an empty string, whatever accountDetails
        // held. Arguments must follow the DatabaseDetails constructor order, with accountCreationDate before
        // reportedImages.
        accountState.k(new DatabaseDetails(accountId, password, models, this.accountDetails.versionInfo, this.accountDetails.adLimitReachedDate, this.accountDetails.imagesGenerated, this.accountDetails.accountCreationDate, this.accountDetails.reportedImages, this.accountDetails.subscriptions, "", this.accountDetails.isBanned, this.accountDetails.isTester, this.accountDetails.nsfwTriggerCounter, this.accountDetails.lastSyncDate, this.accountDetails.fluxImagesGenerated, this.accountDetails.subscriptionPass, this.accountDetails.customBaseModels, this.accountDetails.customLoraModels, this.accountDetails.freeImagesGenerated));
        // The logged value is the subscriptions passed in, which can differ from
        // accountDetails.subscriptions, the value that actually goes into the new details.
        Log.d("ContentValues", "SignInProcess: updated subscription to -> " + this.subscriptions);
        return Unit.INSTANCE;
    }
}
