/*
 * Waits 500 ms, then sets the visibility state to true; if cancelled during the wait, the state
 * stays unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowAfterDelay(private val visibleState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        visibleState.value = true
    }
}
