/*
 * Sets the shared flag true for 6 seconds, clears it, waits another 500 milliseconds, then calls
 * onDone with false.
 */
package app.ui4

import kotlinx.coroutines.delay

internal class FlashThenNotify(private val onDone: (Boolean) -> Unit, private val flag: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun run() {
        flag.value = true
        delay(6000)
        flag.value = false
        delay(500)
        onDone(false)
    }
}
