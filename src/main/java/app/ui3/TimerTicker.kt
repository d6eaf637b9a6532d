/*
 * Waits one second and then adds 1000 to the int state, so each call moves it forward by the delay
 * in milliseconds.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState

class TimerTicker(
    private val progressState: MutableIntState
) {
    suspend fun tick() {
        kotlinx.coroutines.delay(1000L)
        progressState.intValue = progressState.intValue + 1000
    }
}
