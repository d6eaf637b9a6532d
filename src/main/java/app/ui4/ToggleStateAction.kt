/*
 * Changes a Boolean state according to the mode and returns Unit; mode 5 instead returns the size
 * of Coroutines.listFrom on the state and leaves the state unchanged.
 */
package app.ui4

import android.util.Log
import androidx.compose.runtime.MutableState
import app.billing.BillingManager
import app.support.Coroutines

class ToggleStateAction(
    private val acknowledging: MutableState<Boolean>,
    private val modeCode: Int,
) : () -> Any {
    override fun invoke(): Any {
        if (modeCode == 5) {
            return Coroutines.listFrom(acknowledging).size
        }
        val s = acknowledging
        // Modes 1 and 7 flip the value, modes 2, 3, 6, 8 and 9 set it to true, and modes 0, 4 and
        // any unlisted mode set it to false, the unlisted ones also logging the billing flag.
        when (modeCode) {
            0 -> s.value = false
            1 -> s.value = !s.value
            2 -> s.value = true
            3 -> s.value = true
            4 -> s.value = false
            6 -> s.value = true
            7 -> s.value = !s.value
            8 -> s.value = true
            9 -> {
                s.value = true
            }

            else -> {
                Log.d("", "Subscriptions: " + BillingManager.acknowledging.value)
                s.value = false
            }
        }
        return Unit
    }
}
