/*
 * Coroutine block that writes a new value into visibleState, waits 250 ms, then calls controller
 * with Route.MAIN and two nulls; cancelling during the wait prevents the controller call.
 */
package app.ui4

import app.navigation.Destination as Route
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowThenDismiss(
    private val controller: (Route, Any?, Any?) -> Unit,
    private val visibleState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        visibleState.value = s2.e_2(0)
        delay(250)
        controller(Route.MAIN, null, null)
    }
}
