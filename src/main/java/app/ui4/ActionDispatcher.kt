/*
 * Turns a three-argument action and a state into a no-argument callback; kinds 0 to 2 call the
 * action directly, and any other kind launches launchMeasurement in a new coroutine.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val kind: Int,
    private val action: (Any?, Any?, Any?) -> Any?,
    private val state: MutableState<*>,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2 -> dispatch()
            else -> {
                CoroutineScope(sc.k0.a).launch {
                    launchMeasurement(action, state)
                }
            }
        }
    }

    private fun dispatch() {
        when (kind) {
            // Kinds 1 and 2 share the j argument, and the third argument is always null.
            0 -> action(rb.e_2.b, m9.b_2.N0(state), null)
            else -> action(rb.e_2.j, m9.b_2.N0(state), null)
        }
    }
}
