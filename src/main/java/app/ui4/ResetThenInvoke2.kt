/*
 * Suspend block that sets the shared boolean to false, waits 300 ms, then runs the action, so
 * observers see false first.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetThenInvoke2(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.value = false
        delay(300L)
        action()
    }
}
