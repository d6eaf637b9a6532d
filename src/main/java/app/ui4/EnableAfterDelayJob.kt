/*
 * Waits 100 ms, then sets the given state to true.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun enableAfterDelayJob(enabledState: MutableState<Boolean>) {
    delay(100L)
    enabledState.value = true
}
