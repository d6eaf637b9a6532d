package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.animation.AnimationHelper
import kotlinx.coroutines.delay

/**
 * Resets the counter to 0 and deactivates once it reaches 4000 while [active];
 * while still active, waits a second and then advances the counter by 1000.
 */
class PollCounterJob(
    private val state: MutableIntState,
    private val active: MutableState<Boolean>,
) {
    suspend fun run() {
        val counter = state

        // The limit is checked before the delay, so a counter at 4000 is reset rather than
        // advanced further.
        if (counter.intValue >= 4000 && active.value) {
            active.value = false
            counter.intValue = 0
        }

        if (active.value) {
            delay(1000L)
            AnimationHelper.animate(counter, 1000)
        }
    }

}
