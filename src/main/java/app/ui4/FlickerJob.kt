/*
 * Passes false to f1 with the toggle state, then true after 50 ms.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

 suspend fun flickerJob(toggleState: MutableState<Boolean>) {
    m9.b_2.f1(toggleState, false)
    delay(50)
    m9.b_2.f1(toggleState, true)
}
