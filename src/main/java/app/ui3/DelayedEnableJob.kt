/*
 * Sets the flag to true after half a second. Cancelling the coroutine during the wait leaves the
 * flag unchanged.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedEnableJob(
    private val flag: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(500L)
        val supportedSizes = supportedSizes

        flag.value = true
    }
}
