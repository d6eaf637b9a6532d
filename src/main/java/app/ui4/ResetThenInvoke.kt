/*
 * Snaps the animated progress width to 0 dp, waits 300 ms, then calls callback.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

suspend fun ResetThenInvoke(callback: () -> Unit, progressAnimated: MutableState<Dp>) {
    progressAnimated.value = Dp(0f)
    delay(300L)
    callback()
}
