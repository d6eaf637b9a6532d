/*
 * Waits 300 ms and then adds 45 to the slider state, once per call.
 */
package app.ui3

import androidx.compose.runtime.MutableFloatState

class DelayedValueIncrement(
    private val sliderValue: MutableFloatState
) {
    suspend fun increment() {
        kotlinx.coroutines.delay(300L)
        sliderValue.floatValue = sliderValue.floatValue + 45.0f
    }
}
