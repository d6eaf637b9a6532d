/*
 * Sets visibleState to false at once, waits 300 ms, then runs onDone.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetAfterDelayJob(
    onDone: () -> Unit,
    visibleState: MutableState<Boolean>,
) {
    visibleState.value = false
    delay(300L)
    onDone()
}
