/*
 * Coroutine block that sets visibleState to true, waits 200 ms, then passes message to onNotify;
 * cancelling during the wait leaves the flag set but skips notifying.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FlagThenNotify(
    private val onNotify: (String?) -> Unit,
    private val message: String,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        visibleState.value = true
        delay(200)
        onNotify(message)
    }
}
