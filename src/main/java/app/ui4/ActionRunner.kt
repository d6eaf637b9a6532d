/*
 * Runs one of several actions, chosen by an integer mode, each time it is invoked as a no-argument
 * function. Modes 0 to 5 launch a suspend helper on an IO coroutine scope. Odd modes first clear
 * the acknowledging state and pass only the callback, while even modes pass both the callback and
 * the state. Modes 7 to 9 launch their helpers on the main dispatcher. Any mode outside 0 to 9
 * runs the callback at once and sets both the shared billing flag and the local state to true.
 */
package app.ui4

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionRunner(
    private val callback: () -> Unit,
    private val acknowledging: MutableState<Boolean>,
    private val modeCode: Int,
) : () -> Unit {

    /**
     * Secondary constructor that takes the state before the callback; it only reorders the
     * arguments for the primary constructor.
     */
    constructor(
        acknowledging: MutableState<Boolean>,
        callback: () -> Unit,
        modeCode: Int,
    ) : this(callback, acknowledging, modeCode)

    override fun invoke() {
        val ui = callback
        val s = acknowledging
        // modeCode selects which action this instance performs.
        when (modeCode) {
            0 -> CoroutineScope(Dispatchers.IO).launch { processWithState(ui, s) }
            1 -> {
                // The state is cleared here, on the caller's thread, before the IO launch, so it
                // is already false when the detached helper starts.
                acknowledging.value = false
                CoroutineScope(Dispatchers.IO).launch { processDetached(ui) }
            }
            2 -> CoroutineScope(Dispatchers.IO).launch { submitWithState(ui, s) }
            3 -> {
                acknowledging.value = false
                CoroutineScope(Dispatchers.IO).launch { submitDetached(ui) }
            }
            4 -> CoroutineScope(Dispatchers.IO).launch { finishWithState(ui, s) }
            5 -> {
                acknowledging.value = false
                CoroutineScope(Dispatchers.IO).launch { finishDetached(ui) }
            }
            6 -> {
                acknowledging.value = !ob.x_2.k(acknowledging)
                if (ob.x_2.k(acknowledging)) ui()
            }
            7 -> {
                CoroutineScope(Dispatchers.Main).launch { refreshCollectsPrefs(ui, s) }
            }

            8 -> {
                CoroutineScope(Dispatchers.Main).launch { refreshCollectsAndRun(ui, s) }
            }

            9 -> {
                CoroutineScope(Dispatchers.Main).launch { toggleState(ui, s) }
            }

            else -> {
                ui()
                BillingManager.acknowledging = MutableLiveData(true)
                acknowledging.value = true
                Log.d(
                    "",
                    "Subscriptions: to true isSub:" + BillingManager.acknowledging.value + " ,,, show:" +
                        acknowledging.value
                )
            }
        }
    }
}
