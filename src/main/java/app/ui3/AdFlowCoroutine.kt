/*
 * Runs as a suspend block that decides whether a pending generation may proceed, comparing the
 * account's generated-image count with the limit in AccountViewModel.modeState. At or over the
 * limit, it shows a toast on the main dispatcher and marks the limit as reached. When
 * checkingState is false, the item goes straight to onAdAllowed or onAdBlocked, depending on
 * whether the selected action is in AppStorage.directActions. Otherwise it flags readiness, waits,
 * checks the limit again and shows the ad host's rewarded ad, with a callback chain built from the
 * same item and callbacks.
 */
package app.ui3

import aa.AdFlowCallback2
import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import ib.AdCallbackImpl2
import ads.AdHost as AdFlow
import ib.AdFlowCallback
import app.account.AccountViewModel
import app.account.DatabaseDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.generation.AppStorage
import app.generation.GenerationProcess
import x0.AdCallbackImpl

class AdFlowCoroutine(
    private val userRepository: AccountViewModel,
    private val adManager: AdFlow,
    private val onAdAllowed: (GenerationProcess) -> Unit,
    private val pendingItem: GenerationProcess,
    private val onAdBlocked: (GenerationProcess) -> Unit,
    private val checkingState: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    private val readyState: MutableState<Boolean>,
    private val shownState: MutableState<Any?>,
    private val observer: MutableIntState,
    private val activity: Activity,
    private val navigatedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activityLocal = activity
        val navigatedLocal = navigatedState
        val accounts = (userRepository.accountState.value!! as DatabaseDetails)
        val limit = (AccountViewModel.modeState.value!! as Number).toInt()
        // Equal values already block; for example, 10 generated with a limit of 10 takes this
        // path.
        if (accounts.imagesGenerated >= limit) {
            CoroutineScope(Dispatchers.Main).launch(block = LimitReachedToast(activityLocal, null) as suspend CoroutineScope.() -> Unit)
            ImageTracker.setLimitReached(navigatedLocal, true)
            return
        }
        if (!(checkingState.value)) {
            val inList = AppStorage.directActions.contains(ImageTracker.getSelectedAction(observer))
            val item = pendingItem
            if (inList) onAdAllowed(item) else onAdBlocked(item)
            return
        }
        resultState.value = null
        readyState.value = true
        delay(1500L)

        // The limit and the count are read again after the pause rather than reused from the first
        // check.
        val currentLimit = (AccountViewModel.modeState.value!! as Number).toInt()
        val currentAccounts = (userRepository.accountState.value!! as DatabaseDetails)
        val successCallback = AdCallbackImpl(onAdAllowed, pendingItem, onAdBlocked, shownState, checkingState, observer, 1)
        val failure = StartupAdRunner(activityLocal, navigatedLocal, 1)
        if (currentAccounts.imagesGenerated < currentLimit) {
            val flowCallback = AdFlowCallback(successCallback, 0)
            val ad = adManager.rewardedAd
            // With no rewarded ad loaded, nothing is shown and neither onAdAllowed nor onAdBlocked
            // runs here.
            if (ad != null) {
                ad.fullScreenContentCallback = AdCallbackImpl2(adManager, 1)
                ad.show(adManager.activity, AdFlowCallback2(flowCallback, 14))
            }
        } else {
            failure.invoke()
        }
    }
}
