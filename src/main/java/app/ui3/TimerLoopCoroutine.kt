/*
 * When isRunning, flashes bgColor between lightShadow and overlayBlack three times at 200 ms per
 * phase, about 1.2 seconds in all.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import ui.theme.ThemeColorValues as ThemeColors
import kotlinx.coroutines.delay

suspend fun timerLoop(isRunning: Boolean, bgColor: MutableState<Color>) {
    if (isRunning) {
        for (i in 0 until 3) {
            bgColor.value = ThemeColors.lightShadow
            delay(200L)
            bgColor.value = ThemeColors.overlayBlack
            delay(200L)
        }
        bgColor.value = ThemeColors.overlayBlack
    }
}
