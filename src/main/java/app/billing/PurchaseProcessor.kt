/*
 * Turns a purchase into a subscription name and tier, stores them on the owner as a
 * SubscriptionInfo, and asks the repository to update images with a callback that carries the
 * name. After a 1.5 second pause it replaces the acknowledging flag.
 */
package app.billing

import androidx.lifecycle.g0_2
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay
import app.tasks.SwitchLambda

suspend fun PurchaseProcessor(purchase: Purchase, owner: BillingManager) {
    BillingManager.restoring.k(true)

    // Any product that is not weekly, monthly or lifetime counts as yearly
    var subId = "yearly"
    var tier = 4

    // Only element 0 of purchase.a() is matched. For example, "monthly" gives tier 3, while
    // "lifetime" shares tier 4 with "yearly" but keeps its own name.
    when (purchase.a()[0]) {
        "weekly" -> {
            tier = 2
            subId = "weekly"
        }
        "monthly" -> {
            tier = 3
            subId = "monthly"
        }
        "yearly" -> {
            tier = 4
            subId = "yearly"
        }
        "lifetime" -> {
            tier = 4
            subId = "lifetime"
        }
    }

    owner.subscriptionState.k(SubscriptionInfo(subId, tier))
    // SwitchLambda is given subId, so its callback sees the same name that was just put into
    // subscriptionState.
    owner.repository.updateImages(owner.userId, -1, -1, -1,SwitchLambda(20,owner,subId))

    delay(1500L)
    BillingManager.acknowledging = g0_2(false)
}
