/*
 * After a five-second suspension, sets the state to false; cancellation beforehand leaves it
 * untouched.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(
    restartToken: MutableState<Boolean>,
) {
    delay(5000)
    restartToken.value = false
}
