/*
 * Holds autosave true for durationMs minus 500 ms, then false for one second before calling
 * callback.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TimedToggle(durationMs: Long, callback: () -> Unit, autosave: MutableState<Boolean>) {
    autosave.value = true
    // A durationMs of 2000 keeps it true for 1500 ms.
    delay((durationMs - 500))
    autosave.value = false
    delay(1000L)
    callback()
}
