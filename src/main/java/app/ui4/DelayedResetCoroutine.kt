/*
 * Clears the visible state, suspends for 200 ms, then calls onResult with false; if the scope is
 * cancelled during the pause, onResult is not called.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetCoroutine(
    private val onResult: (Boolean) -> Unit,
    private val visible: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        visible.value = false
        delay(200L)
        onResult(false)
    }
}
