/*
 * Passes false, then true after 100 ms, to f1 with the toggle state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pulseJob2(toggleState: MutableState<Boolean>) {
    m9.b_2.f1(toggleState, false)
    delay(100L)
    m9.b_2.f1(toggleState, true)
}
