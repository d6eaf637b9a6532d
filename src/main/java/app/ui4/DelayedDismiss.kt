/*
 * Sets the state to false, suspends for 300 ms, then runs the action on the calling coroutine.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedDismiss(
    action: () -> Unit,
    dismissedState: MutableState<Boolean>,
) {
    dismissedState.value = false
    delay(300)
    action()
}
