/*
 * Either finishes at once, or sets timeState to lightShadow and then to white 500 ms apart and
 * calls onFinish after another 500 ms. Both paths end with l.q_2.z(stateHolder, 1).
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import ui.theme.ThemeColorValues as ThemeColors

suspend fun timedRevealCoroutine(
    skipDelay: Boolean,
    onFinish: () -> Unit,
    timeState: MutableState<Color>,
    stateHolder: o0.f1_2,
) {
    // When skipDelay is true, the colour steps and onFinish are both skipped.
    if (skipDelay) {
        l.q_2.z(stateHolder as o0.x2_2, 1)
    } else {
        timeState.value = ThemeColors.lightShadow
        delay(500)
        timeState.value = ThemeColors.white
        delay(500)
        onFinish()
        l.q_2.z(stateHolder as o0.x2_2, 1)
    }
}
