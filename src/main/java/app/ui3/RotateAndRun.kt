/*
 * Sets rotator to -45, waits 300 ms, then calls onDone; cancelling during the wait skips onDone.
 */
package app.ui3

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class RotateAndRun(
    private val onDone: () -> Unit,
    private val rotator: MutableFloatState
) {
    suspend fun run() {
        rotator.floatValue = -45f
        delay(300)
        onDone()
    }
}
