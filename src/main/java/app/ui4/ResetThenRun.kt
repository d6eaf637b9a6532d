/*
 * Sets the state to LoadingState(0), waits 300 ms, then runs the action.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import text.units.LoadingState
import kotlinx.coroutines.delay

suspend fun ResetThenRun(action: () -> Unit, state: MutableState<LoadingState>) { state.value = LoadingState(0); delay(300); action() }
