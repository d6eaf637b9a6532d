/*
 * Coroutine body that replaces the account view model's state with a new DatabaseDetails. The copy
 * matches the current value in every constructor argument except the fifth, which takes the
 * captured string. It then logs today's date obtained from AppStorage. The current state must
 * already be a DatabaseDetails, because every other field is copied out of it.
 */
package app.account;

import android.util.Log;

import app.coroutines.Coroutines;
import app.generation.AppStorage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateDateProcess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $accountViewModel;
    /**
     * Goes into the fifth constructor slot of the new state. The first slot keeps the existing
     * accountId instead of taking this value.
     */
    public final String $accountId;

    public UpdateDateProcess(AccountViewModel accountViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$accountViewModel = accountViewModel;
        this.$accountId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The captured view model and string are carried into the new instance, so repeated runs
        // write the same value.
        return new UpdateDateProcess(this.$accountViewModel, this.$accountId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateDateProcess) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        // Replaces the account state with a copy carrying the new value in its fifth slot
        this.$accountViewModel.accountState.k(new DatabaseDetails(((DatabaseDetails) this.$accountViewModel.accountState.d()).accountId, ((DatabaseDetails) this.$accountViewModel.accountState.d()).password, ((DatabaseDetails) this.$accountViewModel.accountState.d()).models, ((DatabaseDetails) this.$accountViewModel.accountState.d()).versionInfo, this.$accountId, ((DatabaseDetails) this.$accountViewModel.accountState.d()).imagesGenerated, ((DatabaseDetails) this.$accountViewModel.accountState.d()).accountCreationDate, ((DatabaseDetails) this.$accountViewModel.accountState.d()).reportedImages, ((DatabaseDetails) this.$accountViewModel.accountState.d()).subscriptions, ((DatabaseDetails) this.$accountViewModel.accountState.d()).flaggedPrompts, ((DatabaseDetails) this.$accountViewModel.accountState.d()).isBanned, ((DatabaseDetails) this.$accountViewModel.accountState.d()).isTester, ((DatabaseDetails) this.$accountViewModel.accountState.d()).nsfwTriggerCounter, ((DatabaseDetails) this.$accountViewModel.accountState.d()).lastSyncDate, ((DatabaseDetails) this.$accountViewModel.accountState.d()).fluxImagesGenerated, ((DatabaseDetails) this.$accountViewModel.accountState.d()).subscriptionPass, ((DatabaseDetails) this.$accountViewModel.accountState.d()).customBaseModels, ((DatabaseDetails) this.$accountViewModel.accountState.d()).customLoraModels, ((DatabaseDetails) this.$accountViewModel.accountState.d()).freeImagesGenerated));
        // The logged date is computed by getTodayDate when the log line runs; it is not read from
        // the state that was just stored.
        Log.d("ContentValues", "SignInProcess: updated the date " + AppStorage.getTodayDate());
        return Unit.INSTANCE;
    }
}
