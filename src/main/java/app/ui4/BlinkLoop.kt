/*
 * Blinks a shared visibility state on and off, 1.5 seconds per phase.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkLoop(isVisible: MutableState<Boolean>) {
    var i = 0
    // 1000 cycles of 3 seconds each last about 50 minutes.
    while(i < 1000) {
        isVisible.value = true
        delay(1500L)
        isVisible.value = false
        delay(1500L)
        i++
    }
}
