/*
 * Coroutine block that waits 1500 ms and then sets the shared visible state to true; its scope
 * argument is unused.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStateSetter(
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        visible.value = true
    }
}
