/*
 * Acts as a no-argument click handler whose behaviour depends on the mode given at construction.
 * Each branch reads or writes the shared state holder and passes a value to the callback. Modes 5
 * and above instead hand both to a coroutine started on the IO dispatcher.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m9.Coroutines
import app.generation.PlanCatalog
import app.ui4.DelayedResetCoroutine
import app.ui4.ResetBusyAfterDelay

class ActionDispatcher2(
    private val callback: (Any?) -> Unit,
    private val stateHolder: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val state = stateHolder
        val cb = callback
        when (mode) {
            0 -> { cb(null); state.value = false }
            1 -> cb(state.value)
            // The state is overwritten with the negation of what Coroutines.readFlag returns. The
            // callback then gets a second readFlag result, taken after that write.
            2 -> { state.value = !Coroutines.readFlag(state); cb(Coroutines.readFlag(state)) }
            // When the flag is set, passes the first of today's free features, otherwise -100. Throws if
            // that list is null or empty.
            3 -> if (state.value as Boolean) cb(((PlanCatalog.unlockedFeaturesLive.value!! as List<*>)[0] as Number).toInt()) else cb(-100)
            4 -> cb(state.value)
            5 -> CoroutineScope(Dispatchers.IO).launch(block = DelayedResetCoroutine(cb, state as MutableState<Boolean>))
            else -> CoroutineScope(Dispatchers.IO).launch(block = ResetBusyAfterDelay(cb, state as MutableState<Boolean?>))
        }
    }
}
