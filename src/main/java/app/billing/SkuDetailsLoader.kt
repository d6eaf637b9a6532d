/*
 * Splits products by type, with type 1 going to subscriptions and everything else to in-app, and
 * builds one parameter object per group. Both groups go through the billing client with
 * ProductIdMapper callbacks that share productMap. If the map holds one entry per product, it
 * becomes perksState. Otherwise the loader waits five seconds and checks again. If the map is
 * still short, it calls handlePurchases with attempts raised by one.
 */
package app.billing

import androidx.lifecycle.g0_2
import app.account.Purchases
import events.store.ProductIdMapper
import g6.q_2
import kotlinx.coroutines.delay
import q5.g_2
import java.util.ArrayList
import java.util.LinkedHashMap

suspend fun SkuDetailsLoader(products: List<Purchases>, maxAttempts: Int, attempts: Int, owner: BillingManager) {


    val productMap = LinkedHashMap<Any?, Any?>()
    val productList = products
    val subscriptionList = ArrayList<Any?>()
    val inAppList = ArrayList<Any?>()
    for (i in productList) {
        if (i.type == 1) {
            val qp = q_2()
            qp.a = i.id
            qp.b = "subs"
            subscriptionList.add(qp.a())
        } else {
            val qp = q_2()
            qp.a = i.id
            qp.b = "inapp"
            inAppList.add(qp.a())
        }
    }
    val subParams = g_2(null).apply {
        i(subscriptionList)
    }.a()

    val inAppParams = g_2(null).apply {
        i(inAppList)
    }.a()
    // Once attempts reaches maxAttempts nothing is sent; for example, a maxAttempts of 5 allows
    // attempts 0 through 4.
    if (maxAttempts <= attempts) return

    owner.billingClient.e(inAppParams, ProductIdMapper(1, productMap))
    owner.billingClient.e(subParams, ProductIdMapper(2, productMap))

    if (productMap.size == products.size) {
        owner.perksState = g0_2(productMap)
    } else {
        // Give the asynchronous queries time to fill the map before retrying
        delay(5000L)
        if (productMap.size != products.size) {
            owner.handlePurchases(maxAttempts, attempts + 1, products)
        }else{
            owner.perksState = g0_2(productMap)
        }
    }
}
