/*
 * Sets the loading state to a new LoadingState(1000), waits 500 ms, then runs the action.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import text.units.LoadingState
import kotlinx.coroutines.delay

suspend fun timedLoadingCoroutine(
    action: () -> Unit,
    loadingState: MutableState<LoadingState>,
) {
    loadingState.value =
        LoadingState(1000)
    delay(500)
    action()
}
