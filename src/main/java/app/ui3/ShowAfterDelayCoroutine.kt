/*
 * Copies activity.isPaused into visibleState, waits 300 ms, and then passes stateHolder, cast to
 * o0.x2_2, together with 1 to l.q_2.z.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import com.calbetix.elraria.ui.MainActivity

suspend fun showAfterDelayCoroutine(
    activity: MainActivity,
    visibleState: MutableState<Boolean?>,
    stateHolder: o0.f1_2,
) {
    visibleState.value = activity.isPaused
    delay(300)
    l.q_2.z(stateHolder as o0.x2_2, 1)
}
