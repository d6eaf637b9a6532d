/*
 * Coroutine block that suspends for 3000 ms, twice as long as DelayedStateSetter, then sets the
 * shared visible state to true.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LongDelayedStateSetter(
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        visible.value = true
    }
}
