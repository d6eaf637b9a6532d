package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedCallback(
    onResult: (Any?) -> Unit,
    flag: MutableState<Boolean>,
    input: MutableState<String>
) {
    // The flag is raised first; the input is read after the delay.
    flag.value = true
    delay(200)
    onResult(input.value)
}
