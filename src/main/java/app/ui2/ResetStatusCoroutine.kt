/*
 * Suspends while shifting a Dp offset to -5dp and then 5dp, 1.5 s apart, and then sets the step to
 * 1. If setStatus2 is already true, it sets the step at once and skips the shifts.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

suspend fun runUnlockPulse(
    setStatus2: MutableState<Boolean>, setStatus3: MutableState<Dp>, imageVector: MutableIntState,
) {

    if (setStatus2.value) {

        imageVector.intValue = 1
        return
    }

    // Shift the offset left, then right, before advancing the step
    setStatus3.value = (-5).dp

    delay(1500)

    setStatus3.value = 5.dp

    delay(1500)

    imageVector.intValue = 1
}
