/*
 * Sets flagState to true at once, then after 500 ms writes false to busyState through
 * ImageTracker.writeFlag.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlagResetCoroutine(
    flagState: MutableState<Boolean?>,
    busyState: MutableState<Boolean?>,
) {
    flagState.value = true
    delay(500)
    ImageTracker.writeFlag(busyState, false)
}
