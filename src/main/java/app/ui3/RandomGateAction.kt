/*
 * Decides whether an interstitial should show. Subscribers, premium users and offline users never
 * see one, and everyone else sees it by random chance. onSkip runs with null whenever it is not
 * shown. The outcome goes into two shared states, and invoke always returns null.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.account.AccountViewModel
import app.account.DatabaseDetails
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import app.generation.PlanCatalog
import o0.f1_2

class RandomGateAction(
    val viewModel: AccountViewModel,
    val isPremium: Boolean,
    val isOffline: Boolean,
    onSkip: ContinueAction,
    val selectedId: f1_2,
    val adShown: MutableState<Boolean>,
    val adShownRecent: MutableState<Boolean>
) : Lambda<Any?>(0), Function0<Any?> {
    val onSkip: Function1<Any?, Unit> = onSkip

    override fun invoke(): Any? {
        val hasSubscription = (viewModel.accountState.d() as DatabaseDetails).hasSubscription
        if (!hasSubscription && !isPremium && !isOffline) {
            // Listed ids get a higher chance of showing the interstitial
            val showInterstitialThreshold = if ((PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(ImageTracker.readIntState(selectedId))) {
                0.85
            } else {
                0.6
            }
            // adShown is sticky: once it is true, short-circuiting skips the draw and it stays
            // true. For example, a draw of 0.7 shows it for a listed id, because 0.7 is below
            // 0.85, but not for other ids, because 0.7 is not below 0.6.
            adShown.value = adShown.value || Random.nextDouble() < showInterstitialThreshold
            val shown = adShown.value
            // adShownRecent is only ever set to true here and is never cleared.
            adShownRecent.value = if (!shown) adShownRecent.value else true
            if (!adShown.value) {
                onSkip.invoke(null)
            }
        } else {
            onSkip.invoke(null)
        }
        return null
    }
}
