/*
 * Coroutine block that sets busy to false, waits 200 ms, then calls onDone with true; cancellation
 * during the wait skips the callback.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetBusyAfterDelay(
    private val onDone: (kotlin.Boolean) -> Unit,
    private val busy: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        busy.value = false
        delay(200)
        onDone(true)
    }
}
