/*
 * Clears the pending flag, waits 500 ms, then calls resetPending.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedCallback3(resetPending: () -> Unit, pending: MutableState<Boolean>) {
    pending.value = false
    delay(500L)
    resetPending()
}
