/*
 * Records a reported image in the in-memory account state. It builds a new DatabaseDetails that
 * keeps accountId, password and models from the current accountState value and takes every other
 * field from the report snapshot, with imageId appended to reportedImages. The new object replaces
 * the LiveData value, then the task logs and calls onDone. Nothing is written to the store here.
 */
package app.account;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.settings.Intrinsics;

public final class ReportUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;
    /**
     * Source of every field except accountId, password and models, which come from the live
     * accountState.
     */
    public final DatabaseDetails $report;
    public final String $imageId;
    public final Function0 $onDone;

    public ReportUpdateTask(AccountViewModel accountViewModel, DatabaseDetails databaseDetails, String imageId, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
        this.$report = databaseDetails;
        this.$imageId = imageId;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportUpdateTask(this.$viewModel, this.$report, this.$imageId, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReportUpdateTask task = (ReportUpdateTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AccountViewModel accountViewModel = this.$viewModel;
        MutableLiveData accountState = accountViewModel.accountState;
        // The current value is read three times, each time passed to checkNotNull and then cast.
        // The body assumes accountState already holds a DatabaseDetails.
        Object current = accountState.getValue();
        Intrinsics.checkNotNull(current);
        String accountId = ((DatabaseDetails) current).accountId;
        Object current2 = accountViewModel.accountState.getValue();
        Intrinsics.checkNotNull(current2);
        String password = ((DatabaseDetails) current2).password;
        Object current3 = accountViewModel.accountState.getValue();
        Intrinsics.checkNotNull(current3);
        String models = ((DatabaseDetails) current3).models;
        DatabaseDetails databaseDetails = this.$report;
        VersionInfo versionInfo = databaseDetails.versionInfo;
        String adLimitReachedDate = databaseDetails.adLimitReachedDate;
        int imagesGenerated = databaseDetails.imagesGenerated;
        // Entries are joined with a bar and a space. Example: "a1" plus imageId "b2" gives "a1|
        // b2", and an empty list gives just "b2". An id that is already present is appended again.
        String reportedImages = databaseDetails.reportedImages.length() > 0 ? databaseDetails.reportedImages + "| " + this.$imageId : this.$imageId;
        String accountCreationDate = databaseDetails.accountCreationDate;
        String subscriptions = databaseDetails.subscriptions;
        String flaggedPrompts = databaseDetails.flaggedPrompts;
        boolean isBanned = databaseDetails.isBanned;
        boolean isTester = databaseDetails.isTester;
        int nsfwTriggerCounter = databaseDetails.nsfwTriggerCounter;
        String lastSyncDate = databaseDetails.lastSyncDate;
        int fluxImagesGenerated = databaseDetails.fluxImagesGenerated;
        String subscriptionPass = databaseDetails.subscriptionPass;
        String customBaseModels = databaseDetails.customBaseModels;
        String customLoraModels = databaseDetails.customLoraModels;
        int freeImagesGenerated = databaseDetails.freeImagesGenerated;
        // Arguments are positional, and here accountCreationDate comes before reportedImages,
        // unlike the order in which the locals were read.
        DatabaseDetails updatedDetails = new DatabaseDetails(accountId, password, models, versionInfo, adLimitReachedDate, imagesGenerated, accountCreationDate, reportedImages, subscriptions, flaggedPrompts, isBanned, isTester, nsfwTriggerCounter, lastSyncDate, fluxImagesGenerated, subscriptionPass, customBaseModels, customLoraModels, freeImagesGenerated);
        // LiveData.setValue must be called on the main thread, so this task has to run on the main
        // dispatcher. Observers receive the new object right away.
        accountState.setValue(updatedDetails);
        Log.d("ContentValues", "SignInProcess: reported:" + this.$imageId);
        // onDone runs only after the state has been replaced.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
