/*
 * Updates blinkState once per run. When ComposeUtils.readFlag(blinkEnabled) returns true, blinking
 * is forced off. Otherwise blinkState flips and the run waits 300 ms if blinkFlag is set, or is
 * held on if blinkFlag is not set.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.ui2.ComposeUtils
import kotlinx.coroutines.delay

class ToggleBlinkJob(
    private val blinkEnabled: MutableState<Boolean>,
    private val blinkFlag: MutableState<Boolean>,
    private val blinkState: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!ComposeUtils.readFlag(blinkEnabled)) {
            if (blinkFlag.value) {
                blinkState.value = !blinkState.value
                delay(300L)
            } else {
                blinkState.value = true
            }
        } else blinkState.value = false
    }
}
