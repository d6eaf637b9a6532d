/*
 * Runs one 14-second colour pulse cycle over caller-owned colour states and then signals that the
 * cycle has finished.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import app.generation.AppStorage

internal class ColorPulse(
    private val startColor: MutableState<Color>,
    private val endColor: MutableState<Color>,
    private val progress: MutableIntState
) {
    /**
     * Shows the stored colour pair in reverse order for 7 s, then in stored order for 7 s. Only
     * then does it add one to progress.
     */
    suspend operator fun invoke() {
        val (color1, color2) = AppStorage.pulseColors
        startColor.value = color2
        endColor.value = color1
        delay(7000L)
        startColor.value = color1
        endColor.value = color2
        delay(7000L)
        // Progress is bumped after both delays. If the coroutine is cancelled during a delay, no
        // increment happens.
        progress.intValue += 1
    }
}
