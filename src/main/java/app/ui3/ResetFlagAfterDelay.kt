/*
 * Clears the global session-ready flag and a caller's flag 2.5 s after the session is marked
 * ready.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import session.SessionState

internal class ResetFlagAfterDelay(
    private val state: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // When ready is false or null, nothing is delayed or changed.
        if (SessionState.ready.value == true) {
            delay(2500)
            SessionState.ready.value = false
            state.value = false
        }
    }
}
