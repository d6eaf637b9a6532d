/*
 * Sets the shared flag true, waits 500 milliseconds, then sets it back to false.
 */
package app.ui4

import kotlinx.coroutines.delay

internal class PulseFlag(private val flag: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun run() {
        flag.value = true
        delay(500)
        flag.value = false
    }
}
