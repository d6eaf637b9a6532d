/*
 * Sends the in-app query and then the subscription query, answered by PurchaseResponseHandlers of
 * kind 0 and 1 that share one completedCount and hasSub pair. It then calls handlePurchases with 5
 * and 0.
 */
package app.billing

import app.account.Purchases
import g6.a_2
import g6.g_2
import kotlin.jvm.internal.Ref
import w3.u_2

class SubscriptionChecker(
    private val owner: BillingManager,
    private val products: List<Purchases>
) {


     fun queryPurchases(result: g_2) {

        val params = a_2(2)
        val paramsInApp = a_2(2)
        params.b = "inapp"
        val asdInApp = u_2(params)
        paramsInApp.b = "subs"

        val asdSubs = u_2(paramsInApp)
        // New refs on each call keep every call's tally separate, so a count of 2 refers to this
        // pair of answers.
        val completedCount = Ref.IntRef()
        val hasSub = Ref.BooleanRef()
        owner.billingClient.f(
            asdInApp, PurchaseResponseHandler(
                completedCount, hasSub, owner, 0
            )
        )

        owner.billingClient.f(
            asdSubs, PurchaseResponseHandler(
                completedCount, hasSub, owner, 1
            )
        )


        owner.handlePurchases(5, 0, products)
    }
}
