/*
 * Handles the answer to one purchase query: kind 0 is treated as in-app and any other value as a
 * subscription. Two handlers built over the same completedCount and hasSub refs keep a shared
 * tally. Each answer raises the count, and any purchase found sets hasSub and launches its handler
 * on the main dispatcher. The answer that brings the count to 2 with nothing found clears the
 * stored subscriptions, but only when the account state holds a non-empty value.
 */
package app.billing

import com.android.billingclient.api.Purchase
import g6.g_2
import g6.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PurchaseResponseHandler(
    private val completedCount: Ref.IntRef,
    private val hasSub: Ref.BooleanRef,
    private val owner: BillingManager,
    private val kind: Int
) : p_2 {

    override fun a(
        result: g_2,
        list: List<Purchase>
    ) {
        when (kind) {
            0 -> handleLifetime(list)
            else -> handleSubscription(list)
        }
    }

    /* ---------------- IN-APP ---------------- */
    private fun handleLifetime(list: List<Purchase>) {
        completedCount.element++

        for (purchase in list) {
            // hasSub is set inside the loop, so an empty list leaves it as it was and the other
            // query decides.
            hasSub.element = true
            CoroutineScope(Dispatchers.Main).launch {
                (LifetimePurchaseHandler(purchase, owner, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }

        // Both queries have answered and neither found a purchase
        if (completedCount.element == 2 && !hasSub.element) {
            val details = owner.repository.accountState.d()!!
            if (details.subscriptions.length > 0) {

                owner.repository.updateSubscriptions(owner.userId, "")
            }
        }
    }

    /* ---------------- SUBSCRIPTION ---------------- */
    private fun handleSubscription(list: List<Purchase>) {
        completedCount.element++

        if (list.isNotEmpty()) {
            hasSub.element = true
            // Only the first subscription is handed on; any later entries in the list are ignored.
            val purchase = list[0]

            CoroutineScope(Dispatchers.Main).launch {
                (SubscriptionPurchaseHandler(purchase, owner, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }

        // Both queries have answered and neither found a purchase
        if (completedCount.element == 2 && !hasSub.element) {
            val details = owner.repository.accountState.d()!!
            if (details.subscriptions.length > 0) {

                owner.repository.updateSubscriptions(owner.userId, "")
            }
        }
    }
}
