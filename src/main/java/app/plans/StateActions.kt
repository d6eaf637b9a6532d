package app.plans

import androidx.compose.runtime.MutableState

/**
 * Hides what a flag state shows: kind 9 closes the subscription sheet, kind 10 dismisses the
 * purchase overlay. Both set the state to false.
 */
class StateActions(private val state: MutableState<Any?>?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state!!.value = false
        return Unit
    }
}
