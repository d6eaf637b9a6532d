package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun HashUtils(
    setStatus2: MutableState<Boolean>, setStatus3: MutableState<Float>, imageVector: MutableIntState,
) {

    // When setStatus2 is already true, the step advances at once with no offset change.
    if (setStatus2.value) {

        imageVector.intValue = 1
        return
    }

    // Shift the offset left, then right, before advancing the step
    setStatus3.value = -5f

    // Each offset is held for 1.5 s, so the step advances after 3 s.
    delay(1500)

    setStatus3.value = 5f

    delay(1500)

    imageVector.intValue = 1
}
