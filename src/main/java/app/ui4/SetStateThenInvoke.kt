/*
 * Suspend block that stores a new s2.e_2 built from 0 in the shared state, waits 300 ms, then runs
 * the action.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SetStateThenInvoke(
    private val action: () -> Unit,
    private val state: MutableState<s2.e_2>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.value = s2.e_2(0)
        delay(300L)
        action()
    }
}
