/*
 * Callback that, for every actionType value, sets visibleState to true and then passes onAction,
 * onDismiss and dialogState to Coroutines.requestPermission. The flag is written before that call,
 * so it is already true while the call runs.
 */
package app.ui3

import m9.Coroutines
import o0.MutableState

class SetFlagAndRunAction(
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val dialogState: i6.a_2,
    private val visibleState: MutableState<Boolean>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                visibleState.value = true
                Coroutines.requestPermission(onAction, onDismiss, dialogState)
            }

            else -> {
                visibleState.value = true
                Coroutines.requestPermission(onAction, onDismiss, dialogState)
            }
        }
    }
}
