/*
 * When the typed text equals the selected prompt, flips visibleState and waits 300 ms; otherwise
 * it sets visibleState true without waiting, so a mismatch always leaves the content visible.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.ui2.ComposeUtils

class ToggleVisibility(
    private val textState: MutableState<String>,
    private val targetState: MutableState<SelectedSignUpData>,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        if (ComposeUtils.readText(textState) == ComposeUtils.readSelection(targetState).prompt) {
            visibleState.value = !visibleState.value
            delay(300)
        } else {
            visibleState.value = true
        }
    }
}
