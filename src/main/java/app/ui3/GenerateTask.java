/*
 * Decides how a generation request proceeds. A banned account gets a ban message and its flags
 * set. Otherwise, when lastRun or busyState is true, the request is either routed to an ad flow,
 * an interstitial flow or an upgrade toast launched as separate coroutines, or handed straight to
 * onAllowed or onDenied after a limit check. The limit is the price SubscriptionPlansKt gives for
 * the keyword in the view model's dataMap, falling back to AccountViewModel.modeState, compared
 * with the account's imagesGenerated. Every decision reads viewModel.accountState, which must be
 * non-null.
 */
package app.ui3;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import app.account.AccountViewModel;
import app.account.DatabaseDetails;
import ads.AdController;
import ads.AdHost;
import app.compose.local.Builders;
import app.generation.AppStorage;
import app.generation.GenerationProcess;
import app.ui4.SubscriptionPlansKt;
import app.ui4.ToastMessage;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final  class GenerateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;
    /**
     * When true, the gated ad and plan path is skipped and the request goes to the direct path
     * after the limit block.
     */
    public final boolean forced;
    /**
     * Like forced, a true value skips the gated path; the direct path never reads it.
     */
    public final boolean skipCheck;
    /**
     * Read only on the gated path. True applies the price-or-mode limit before an interstitial;
     * false hands the request to AdFlowCoroutine without a limit check here.
     */
    public final boolean checkLimit;
    public final  String keyword;
    public final CoroutineScope scope;
    public final Function1 onAllowed;
    public final GenerationProcess request;
    public final Function1 onDenied;
    public final MutableState loadingState;
    /**
     * Together with busyState, this gates the whole non-banned path: if neither is true, nothing
     * is launched and no callback runs.
     */
    public final androidx.compose.runtime.State lastRun;
    public final MutableState busyState;
    public final AdController repository;
    public final MutableState tokenState;
    public final MutableState creditState;
    /**
     * Its int value is looked up in AppStorage.directActions on the direct path to choose between
     * onAllowed and onDenied.
     */
    public final androidx.compose.runtime.MutableIntState usageCount;
    public final Activity activity;
    public final  AdHost picker;
    public final MutableState resultState;
    public final  MutableState cancelState;
    public final MutableState retryState;
    public final  MutableState banMessage;
    public final androidx.compose.runtime.MutableIntState banCount;
    public final MutableState bannedFlag;
    public final  MutableState dismissState;

    public GenerateTask(AccountViewModel viewModel, boolean forced, boolean skipCheck, boolean checkLimit, String keyword, CoroutineScope scope, Function1 onAllowed, GenerationProcess request, Function1 onDenied, MutableState loadingState, androidx.compose.runtime.State lastRun, MutableState busyState, AdController repository, MutableState tokenState, MutableState creditState, androidx.compose.runtime.MutableIntState usageCount, Activity activity, AdHost picker, MutableState resultState, MutableState cancelState, MutableState retryState, MutableState banMessage, androidx.compose.runtime.MutableIntState banCount, MutableState bannedFlag, MutableState dismissState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.forced = forced;
        this.skipCheck = skipCheck;
        this.checkLimit = checkLimit;
        this.keyword = keyword;
        this.scope = scope;
        this.onAllowed = onAllowed;
        this.request = request;
        this.onDenied = onDenied;
        this.loadingState = loadingState;
        this.lastRun = lastRun;
        this.busyState = busyState;
        this.repository = repository;
        this.tokenState = tokenState;
        this.creditState = creditState;
        this.usageCount = usageCount;
        this.activity = activity;
        this.picker = picker;
        this.resultState = resultState;
        this.cancelState = cancelState;
        this.retryState = retryState;
        this.banMessage = banMessage;
        this.banCount = banCount;
        this.bannedFlag = bannedFlag;
        this.dismissState = dismissState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((GenerateTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenerateTask(viewModel, forced, skipCheck, checkLimit, keyword, scope, onAllowed, request, onDenied, loadingState, lastRun, busyState, repository, tokenState, creditState, usageCount, activity, picker, resultState, cancelState, retryState, banMessage, banCount, bannedFlag, dismissState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        MutableState mutableSliderState = loadingState;
        // Cleared first, so loading ends on every path, including the banned one and the case
        // where nothing else runs.
        mutableSliderState.setValue(Boolean.FALSE);
        Object value = viewModel.accountState.d();
        Intrinsics.checkNotNull(value);
        // checkNotNull throws NullPointerException when accountState holds no value, so the
        // account must be loaded before this task runs.
        if (!((DatabaseDetails) value).isBanned) {
            boolean lastRunValue = (boolean) lastRun.getValue();
            MutableState mutableState3 = busyState;
            // With both lastRun and busyState false, the task does nothing more. Otherwise
            // busyState is reset to false after the limit block, however the block ended.
            if (lastRunValue || (boolean) mutableState3.getValue()) {
                androidx.lifecycle.g0_2 dataMap = viewModel.dataMap;
                boolean forcedRun = forced;
                String currentPrompt = keyword;
                limitCheck:
                {
                    if (!forcedRun) {
                        Object value2 = viewModel.accountState.d();
                        Intrinsics.checkNotNull(value2);
                        // The gated path needs forced, isTester, busyState and skipCheck all
                        // false; any true value falls through to the direct path below.
                        if (!((DatabaseDetails) value2).isTester && !(boolean) mutableState3.getValue() && !skipCheck) {
                            CoroutineScope launchScope = scope;
                            if (checkLimit) {
                                Object value3 = viewModel.accountState.d();
                                Intrinsics.checkNotNull(value3);
                                DatabaseDetails databaseDetails = (DatabaseDetails) value3;
                                Object value4 = dataMap.d();
                                Intrinsics.checkNotNull(value4);
                                Map map = (Map) value4;
                                // The keyword's price wins, and modeState is read only when
                                // getPriceFor returns null. For example, a null price with
                                // modeState 5 gives a limit of 5.
                                Integer price = SubscriptionPlansKt.getPriceFor(currentPrompt, map);
                                int intValue;
                                if (price != null) {
                                    intValue = price;
                                } else {
                                    Object mode = AccountViewModel.modeState.d();
                                    Intrinsics.checkNotNull(mode);
                                    intValue = ((Number) mode).intValue();
                                }
                                // The comparison is strict less-than. With a limit of 5,
                                // imagesGenerated 4 launches the interstitial flow on the captured
                                // scope, while 5 launches the upgrade-plan toast.
                                if (databaseDetails.imagesGenerated < intValue) {
                                    Builders.launch(launchScope, null, 0, new InterstitialCoroutine(repository, onAllowed, request, onDenied, tokenState, creditState, usageCount, null), 3);
                                    break limitCheck;
                                }
                                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = sc.k0.a;
                                // This toast job runs on a scope made from xc.s_2.a, not on the
                                // captured scope.
                                Builders.launch(Builders.scopeFor(xc.s_2.a), null, 0, new ShowUpgradePlanToastJob(activity, null), 3);
                                break limitCheck;
                            }
                            // Without checkLimit, this path computes no limit and passes the
                            // callbacks, the request and the shared states to AdFlowCoroutine.
                            Builders.launch(launchScope, null, 0, new AdFlowCoroutine(viewModel, picker, onAllowed, request, onDenied, resultState, tokenState, creditState, cancelState, usageCount, activity, retryState), 3);
                            break limitCheck;
                        }
                    }
                    Object value5 = viewModel.accountState.d();
                    Intrinsics.checkNotNull(value5);
                    // Testers skip the limit on the direct path and always reach the
                    // onAllowed/onDenied choice.
                    if (!((DatabaseDetails) value5).isTester) {
                        Object value6 = viewModel.accountState.d();
                        Intrinsics.checkNotNull(value6);
                        DatabaseDetails databaseDetails2 = (DatabaseDetails) value6;
                        Object value7 = dataMap.d();
                        Intrinsics.checkNotNull(value7);
                        Map map2 = (Map) value7;
                        Integer price2 = SubscriptionPlansKt.getPriceFor(currentPrompt, map2);
                        int intValue2;
                        if (price2 != null) {
                            intValue2 = price2;
                        } else {
                            Object mode2 = AccountViewModel.modeState.d();
                            Intrinsics.checkNotNull(mode2);
                            intValue2 = ((Number) mode2).intValue();
                        }
                        // Here the account is blocked at the limit itself. With a limit of 5 and
                        // imagesGenerated 5, LimitReachedToast is launched and neither callback
                        // runs.
                        if (databaseDetails2.imagesGenerated >= intValue2) {
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = sc.k0.a;
                            Builders.launch(Builders.scopeFor(xc.s_2.a), null, 0, new LimitReachedToast(activity, null), 3);
                            break limitCheck;
                        }
                    }
                    // onAllowed runs only when usageCount's value is in directActions;
                    // contains compares boxed Integers with equals. Any other value goes to
                    // onDenied.
                    if (AppStorage.directActions.contains(new Integer(ImageTracker.readIntState(usageCount)))) {
                        onAllowed.invoke(request);
                    } else {
                        onDenied.invoke(request);
                    }
                }
                // Runs after any break or callback, but not on the banned branch, which leaves
                // busyState as it was.
                mutableState3.setValue(false);
            }
        } else {
            // A banned account skips every limit and callback step; only the ban message, a
            // banCount of 1 and the two flags are set.
            ToastMessage toastMessage = new ToastMessage("Your account has been banned for violation our policies", -1);
            banMessage.setValue(toastMessage);
            ((androidx.compose.runtime.MutableIntState) banCount).setIntValue(1);
            bannedFlag.setValue(Boolean.TRUE);
            dismissState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
