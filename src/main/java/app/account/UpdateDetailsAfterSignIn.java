/*
 * Coroutine body that publishes a new account snapshot after sign-in. It copies every field of the
 * current accountState value except the account id and the three image counters, which come from
 * its own captured values. The new DatabaseDetails is pushed to accountState with k, and a debug
 * line then logs the previous and current account ids with the counts.
 */
package app.account;

import android.util.Log;

import androidx.lifecycle.g0_2;

public final class UpdateDetailsAfterSignIn extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel viewModel;
    public final String currentAccount;
    /**
     * Each of the three counts replaces the snapshot's counter outright rather than being added to
     * it.
     */
    public final int imagesGenerated;
    public final int fluxImagesGenerated;
    public final int freeImagesGenerated;
    /**
     * Used only in the log message below.
     */
    public final String lastAccount;

    public UpdateDetailsAfterSignIn(AccountViewModel appViewModel, String currentAccount, int imagesGenerated, int fluxImagesGenerated, int freeImagesGenerated, String lastAccount, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.currentAccount = currentAccount;
        this.imagesGenerated = imagesGenerated;
        this.fluxImagesGenerated = fluxImagesGenerated;
        this.freeImagesGenerated = freeImagesGenerated;
        this.lastAccount = lastAccount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateDetailsAfterSignIn(this.viewModel, this.currentAccount, this.imagesGenerated, this.fluxImagesGenerated, this.freeImagesGenerated, this.lastAccount, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateDetailsAfterSignIn) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingleton = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(obj);
        // The current value is read with d() and cast before every field access, so it must
        // already hold a non-null DatabaseDetails or this step throws NullPointerException.
        g0_2 accountState = this.viewModel.accountState;
        String password = ((DatabaseDetails) this.viewModel.accountState.d()).password;
        String models = ((DatabaseDetails) this.viewModel.accountState.d()).models;
        VersionInfo versionInfo = ((DatabaseDetails) this.viewModel.accountState.d()).versionInfo;
        String adLimitReachedDate = ((DatabaseDetails) this.viewModel.accountState.d()).adLimitReachedDate;
        String reportedImages = ((DatabaseDetails) this.viewModel.accountState.d()).reportedImages;
        String accountCreationDate = ((DatabaseDetails) this.viewModel.accountState.d()).accountCreationDate;
        String subscriptions = ((DatabaseDetails) this.viewModel.accountState.d()).subscriptions;
        String flaggedPrompts = ((DatabaseDetails) this.viewModel.accountState.d()).flaggedPrompts;
        boolean isBanned = ((DatabaseDetails) this.viewModel.accountState.d()).isBanned;
        boolean isTester = ((DatabaseDetails) this.viewModel.accountState.d()).isTester;
        int nsfwTriggerCounter = ((DatabaseDetails) this.viewModel.accountState.d()).nsfwTriggerCounter;
        String lastSyncDate = ((DatabaseDetails) this.viewModel.accountState.d()).lastSyncDate;
        String subscriptionPass = ((DatabaseDetails) this.viewModel.accountState.d()).subscriptionPass;
        String customBaseModels = ((DatabaseDetails) this.viewModel.accountState.d()).customBaseModels;
        String customLoraModels = ((DatabaseDetails) this.viewModel.accountState.d()).customLoraModels;
        // Example: a stored snapshot with id A and counts 5, 1, 0, and captured currentAccount B
        // with 7, 2, 3, yields a snapshot with id B and counts 7, 2, 3; every other field stays as
        // it was in A's snapshot. The arguments must follow the DatabaseDetails constructor order
        // exactly, because neighbouring parameters share types and a swap would still compile.
        accountState.k(new DatabaseDetails(this.currentAccount, password, models, versionInfo, adLimitReachedDate, this.imagesGenerated, accountCreationDate, reportedImages, subscriptions, flaggedPrompts, isBanned, isTester, nsfwTriggerCounter, lastSyncDate, this.fluxImagesGenerated, subscriptionPass, customBaseModels, customLoraModels, this.freeImagesGenerated));
        Log.d("ContentValues", "SignInProcess: successfully modified details. last account:" + this.lastAccount + ", current account:" + this.currentAccount + " images generated: " + this.imagesGenerated + ", flux generated: " + this.fluxImagesGenerated);
        return wb.x_2.a;
    }
}
