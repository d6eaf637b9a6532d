/*
 * Suspend block that rebuilds resultState from sourceState one item at a time, setting
 * loadingState to false first and to true once every item is added.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StaggeredListUpdate<T>(
    private val resultState: MutableState<List<T>>,
    private val loadingState: MutableState<Boolean>,
    private val sourceState: MutableState<List<T>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        resultState.value = emptyList()
        loadingState.value = false

        // Adds the snapshots one at a time with a short pause between them
        val iter = sourceState.value.iterator()
        while (iter.hasNext()) {
            val snapshot = iter.next()
            // A new list is assigned at each step, so observers see every size along the way; an
            // empty source leaves an empty list.
            resultState.value = resultState.value + snapshot
            delay(10L)
        }
        loadingState.value = true
    }
}
