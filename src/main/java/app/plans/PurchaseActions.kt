package app.plans

import androidx.compose.runtime.MutableState

/**
 * Subscribe button (kind 10): shows the processing overlay, then starts the purchase. The billing
 * flow itself decides whether anything is bought.
 */
class PurchaseActions(
    private val purchase: Function0<Any?>?,
    private val processingState: MutableState<Any?>?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        processingState!!.value = true
        purchase!!.invoke()
        return Unit
    }
}
