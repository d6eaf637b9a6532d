/*
 * Builds a replacement DatabaseDetails and hands it to accountState.k. accountId, password and
 * models come from the object accountState.d() returns when the job runs. The other fields are
 * copied from the details captured at construction, except flaggedPrompts and the trigger counter,
 * which are recomputed. SignInCompleteListener2 starts this job after its task succeeds.
 */
package app.account;

import android.util.Log;

// What it does: Publishes the account details with the prompt appended to the flagged prompts and the NSFW trigger counter raised by one.
public final class NsfwCounterIncrementCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;
    public final DatabaseDetails details;
    public final String prompt;

    public NsfwCounterIncrementCoroutine(AccountViewModel vm, DatabaseDetails details, String prompt, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
        this.details = details;
        this.prompt = prompt;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new NsfwCounterIncrementCoroutine(model, this.details, this.prompt, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NsfwCounterIncrementCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        // The identity fields are read from the account object at run time, not from details, so
        // they reflect whatever accountState holds when the job runs.
        AccountViewModel vm = model;
        androidx.lifecycle.g0_2 liveData = vm.accountState;
        Object value = liveData.d();
        ob.x_2.V(value);
        String accountId = ((DatabaseDetails) value).accountId;
        Object value2 = vm.accountState.d();
        ob.x_2.V(value2);
        String password = ((DatabaseDetails) value2).password;
        Object value3 = vm.accountState.d();
        ob.x_2.V(value3);
        String models = ((DatabaseDetails) value3).models;
        DatabaseDetails dbDetails = this.details;
        VersionInfo versionInfo = dbDetails.versionInfo;
        String adLimitReachedDate = dbDetails.adLimitReachedDate;
        int imagesGenerated = dbDetails.imagesGenerated;
        String accountCreationDate = dbDetails.accountCreationDate;
        String reportedImages = dbDetails.reportedImages;
        String subscriptions = dbDetails.subscriptions;
        // Prompts are joined with a "| " separator. Existing "a" plus prompt "b" gives "a| b"; an
        // empty value gives just "b".
        String flaggedPrompts = dbDetails.flaggedPrompts.length() > 0 ? dbDetails.flaggedPrompts + "| " + this.prompt : this.prompt;
        Object retryLimit = vm.retryCount.d();
        ob.x_2.V(retryLimit);
        // True once the incremented count reaches the retryCount value. Count 2 with limit 3 gives
        // 3 >= 3, which is true; count 1 gives false.
        boolean nsfwTriggerCounter = dbDetails.nsfwTriggerCounter + 1 >= ((Number) retryLimit).intValue();
        boolean isTester = dbDetails.isTester;
        // The same increment again, passed as the thirteenth argument. details itself is never
        // changed, so its counter keeps the old value.
        int nsfwTriggerCounter2 = dbDetails.nsfwTriggerCounter + 1;
        String lastSyncDate = dbDetails.lastSyncDate;
        int fluxGenerations = dbDetails.fluxImagesGenerated;
        String subscriptionPass = dbDetails.subscriptionPass;
        String bannedUsers = dbDetails.customBaseModels;
        String userActivityLog = dbDetails.customLoraModels;
        int monthlyImagesGenerated = dbDetails.freeImagesGenerated;
        // The argument order must match the DatabaseDetails constructor exactly. Many neighbours
        // share the String or int type, so a swap would still compile.
        liveData.k(new DatabaseDetails(accountId, password, models, versionInfo, adLimitReachedDate, imagesGenerated, accountCreationDate, reportedImages, subscriptions, flaggedPrompts, nsfwTriggerCounter, isTester, nsfwTriggerCounter2, lastSyncDate, fluxGenerations, subscriptionPass, bannedUsers, userActivityLog, monthlyImagesGenerated));
        // Logs the count derived from the captured details, the same number just passed in.
        Log.d("ContentValues", "SignInProcess: set nsfw trigger counter to ->" + (this.details.nsfwTriggerCounter + 1));
        return wb.x_2.a;
    }
}
