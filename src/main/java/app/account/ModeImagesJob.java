/*
 * Rebuilds the account's DatabaseDetails with updated generation counters and gives it to
 * accountState.k. accountId, password and models come from the current accountState value. Every
 * other field comes from accountDetails, and the three counters are recomputed from mode, fluxMode
 * and imageMode. The job then replaces the static historicFluxCount holder, logs mode and
 * fluxMode, and calls onDone last.
 */
package app.account;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeImagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public final DatabaseDetails accountDetails;

    public final int mode;

    public final int fluxMode;

    public final int imageMode;

    public final Function0 onDone;

    public ModeImagesJob(AccountViewModel viewModel, DatabaseDetails accountDetails, int mode, int fluxMode, int imageMode, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.accountDetails = accountDetails;
        this.mode = mode;
        this.fluxMode = fluxMode;
        this.imageMode = imageMode;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ModeImagesJob(this.viewModel, this.accountDetails, this.mode, this.fluxMode, this.imageMode, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModeImagesJob) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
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
        VersionInfo versionInfo = this.accountDetails.versionInfo;
        String creationDate = this.accountDetails.adLimitReachedDate;
        int modeValue = this.mode;
        // mode -1 resets to 0, a 1 in mode or fluxMode adds one, and anything else keeps the
        // count. With 7 stored: mode 0 and fluxMode 1 gives 8, while mode -1 gives 0 whatever
        // fluxMode is.
        int imagesGenerated = modeValue == -1 ? 0 : (modeValue == 1 || this.fluxMode == 1) ? this.accountDetails.imagesGenerated + 1 : this.accountDetails.imagesGenerated;
        String reported = this.accountDetails.reportedImages;
        // Several locals carry fields other than their names: tiers holds accountCreationDate,
        // denials holds subscriptions and pendingSubscription holds flaggedPrompts; each still
        // lands in its own field's constructor slot.
        String tiers = this.accountDetails.accountCreationDate;
        String denials = this.accountDetails.subscriptions;
        String pendingSubscription = this.accountDetails.flaggedPrompts;
        boolean banned = this.accountDetails.isBanned;
        boolean trustedTester = this.accountDetails.isTester;
        int failureAttempts = this.accountDetails.nsfwTriggerCounter;
        String lastChecked = this.accountDetails.lastSyncDate;
        int fluxModeValue = this.fluxMode;
        // Here -1 resets to 0, 2 keeps the count, and any other value, 0 and 1 included, adds one:
        // 3 stored with fluxMode 0 gives 4.
        int freeFluxGenerated = fluxModeValue == -1 ? 0 : fluxModeValue == 2 ? this.accountDetails.fluxImagesGenerated : this.accountDetails.fluxImagesGenerated + 1;
        String tier = this.accountDetails.subscriptionPass;
        String baseModels = this.accountDetails.customBaseModels;
        String upscaleModels = this.accountDetails.customLoraModels;
        int imageModeValue = this.imageMode;
        // Same rule as the flux count, applied to freeImagesGenerated with imageMode: 2 stored
        // with imageMode 1 gives 3.
        int historicFlux = imageModeValue == -1 ? 0 : imageModeValue == 2 ? this.accountDetails.freeImagesGenerated : this.accountDetails.freeImagesGenerated + 1;
        accountState.k(new DatabaseDetails(accountId, password, models, versionInfo, creationDate, imagesGenerated, tiers, reported, denials, pendingSubscription, banned, trustedTester, failureAttempts, lastChecked, freeFluxGenerated, tier, baseModels, upscaleModels, historicFlux));
        androidx.lifecycle.g0_2 modeState = AccountViewModel.modeState;
        int imageMode = this.imageMode;
        // Recomputes the same value as historicFlux rather than reusing it, and puts it in a new
        // holder assigned to the static field.
        AccountViewModel.historicFluxCount = new androidx.lifecycle.g0_2(new Integer(imageMode != -1 ? imageMode == 2 ? this.accountDetails.freeImagesGenerated : this.accountDetails.freeImagesGenerated + 1 : 0));
        Log.d("ContentValues", "SignInProcess: modifying images generated. mode: " + this.mode);
        Log.d("ContentValues", "SignInProcess: modifying flux images generated. mode: " + this.fluxMode);
        // onDone is called only after accountState.k has received the new details and
        // historicFluxCount has been replaced.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
