/*
 * Passes false, then true after a 50 ms pause, to f1 with the toggle state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

 suspend fun blinkJob(toggleState: MutableState<Boolean>) {
    m9.b_2.f1(toggleState, false)
    delay(50)
    m9.b_2.f1(toggleState, true)
}
