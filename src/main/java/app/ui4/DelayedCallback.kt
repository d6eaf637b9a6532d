package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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

/** delayedCallback with its arguments bound; trigger() starts it on the main thread without waiting. */
class DelayedCallback(
    private val onResult: (Any?) -> Unit,
    private val flag: MutableState<Boolean>,
    private val input: MutableState<String>
) {
    fun trigger() {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { delayedCallback(onResult, flag, input) }
    }
}
