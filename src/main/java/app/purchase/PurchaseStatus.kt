package app.purchase

import androidx.lifecycle.LiveData
import app.billing.BillingManager

/** Purchase progress as the billing code records it, read by the subscription sheet's overlay. */
object PurchaseStatus {
    /** True while a purchase is being acknowledged; false once processing is over. */
    @JvmStatic
    fun loadingFlag(): LiveData<Any?> = BillingManager.acknowledging as LiveData<Any?>

    /** True once a purchase has been processed (set by PurchaseProcessor). */
    @JvmStatic
    fun successFlag(): LiveData<Any?> = BillingManager.restoring as LiveData<Any?>
}
