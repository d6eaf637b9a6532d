/*
 * Hides at once through visible, then calls onHide 300 ms later.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedHide(
    onHide: () -> Unit,
    visible: MutableState<Boolean>
) {
    visible.value = false
    delay(300)
    onHide()
}
