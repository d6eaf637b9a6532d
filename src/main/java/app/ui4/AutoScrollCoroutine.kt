/*
 * Suspend block that waits one second, then adds 45 to the shared scroll value once per launch,
 * without looping.
 */
package app.ui4

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoScrollCoroutine(
    private val scrollState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(1000L)
        scrollState.floatValue = scrollState.floatValue + 45.0f
    }
}
