/*
 * Clears pending at once, then calls resetPending after a 500 ms pause.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedInvoke(resetPending: () -> Unit, pending: MutableState<Boolean>) {
    pending.value = false
    delay(500L)
    resetPending()
}
