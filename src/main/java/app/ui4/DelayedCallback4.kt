/*
 * Suspend block that sets the shared int state to 1, waits 300 ms, then calls the callback with
 * true.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallback4(
    private val callback: (Boolean) -> Unit,
    private val state: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.intValue = 1
        delay(300L)
        callback(true)
    }
}
