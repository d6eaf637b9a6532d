/*
 * Sets the progress state at once, calls onStart after 200 ms and onFinish 700 ms later, 900 ms
 * after the start; cancelling during a wait skips the remaining callbacks.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import text.units.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimedActionSequence(
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit,
    private val progressState: MutableState<LoadingState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progressState.value = LoadingState(125)
        delay(200L)
        onStart()
        delay(700L)
        onFinish()
    }
}
