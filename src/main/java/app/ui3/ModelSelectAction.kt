/*
 * Decides what happens once the Flux model-access check reports its result. With access, it stops
 * a second concurrent Flux generation on tiers up to 3. It then stops users at or over their daily
 * Flux limit unless 201 is among the unlocked features or the account is a tester. Finally it
 * either proceeds or, when a selection is pending, may show the subscribe dialog. Without access,
 * it raises the subscription-error flag and shows a toast chosen by the model's monthly
 * requirement.
 */
package app.ui3

import android.app.Activity
import android.widget.Toast
import app.account.AccountViewModel
import app.generation.PlanCatalog
import app.ui4.ModelData
import kotlin.jvm.internal.Ref
import o0.MutableState

class ModelSelectAction(
    private val activeGenerations: Ref.IntRef,
    private val planTier: Int,
    private val activity: Activity,
    private val viewModel: AccountViewModel,
    private val subType: String,
    private val onProceed: () -> Unit,
    private val pendingSelection: MutableState<PendingFetchImageData?>,
    private val modelState: MutableState<ModelData>,
    private val showSubscribeDialog: MutableState<Boolean>,
    private val retryCounter: o0.f1_2,
    private val showSubscriptionError: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(hasAccess: Boolean) {
        if (hasAccess) {
            // With one Flux generation already running, tier 3 gets the toast and stops while tier
            // 4 skips this check; with none running, every tier continues.
            if (activeGenerations.element > 0 && planTier <= 3) {
                Toast.makeText(
                    activity,
                    "Only 1 Flux generation is supported at a time on your current plan",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Both values are asserted non-null, so a missing account or subscription map
                // throws instead of showing a toast.
                val account = viewModel.accountState.value!!
                val subscriptions = viewModel.dataMap.value!! as Map<String, app.account.RawSubscription>
                // limit falls back to 0 when subType has no entry or its fluxGenerationLimit is
                // null. Then every count, 0 included, meets the limit, so only the 201 or tester
                // path continues.
                val limit = (if (subscriptions.keys.contains(subType)) {
                    subscriptions[subType]?.fluxGenerationLimit
                } else {
                    null
                }) ?: 0
                // Past the daily limit only product 201 or a tester account may go on
                if (account.fluxImagesGenerated >= limit) {
                    if (!(PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(201)) {
                        if (!viewModel.accountState.value!!.isTester) {
                            Toast.makeText(
                                activity,
                                "You reached your daily Flux model limit",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }
                // With a pending selection nothing proceeds. The subscribe dialog opens only if
                // the current model requires a subscription; otherwise the call ends silently.
                if (ImageTracker.readPendingSelection(pendingSelection) != null) {
                    if (ImageTracker.readState(modelState).requiresSubscription) {
                        ImageTracker.writeSubscribeDialog(showSubscribeDialog, true)
                    }
                } else {
                    onProceed()
                    // retryCounter is set to -1 only on this branch and only after onProceed
                    // returns.
                    ImageTracker.writeIntState(retryCounter, -1)
                }
            }
        } else {
            ImageTracker.writeSubscriptionError(showSubscriptionError, true)
            // Models that need no monthly plan get the plain message; the others need at least a
            // monthly plan.
            val message = if (!ImageTracker.readState(modelState).requiresAtLeastMonthly) {
                "Selected model requires a subscription"
            } else {
                "Selected model requires at least a monthly subscription"
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
