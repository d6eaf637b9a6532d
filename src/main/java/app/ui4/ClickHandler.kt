package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode 0 forwards the current values; any other mode resets and restarts the background jobs
fun ClickHandler(onClick: (Any?, Any?) -> Unit, query: MutableState<Boolean>, text: MutableState<Boolean>, mode: Int) {
    when (mode) {
        0 -> onClick(query.value, text.value)
        else -> {
            onClick(1, null)
            // Each fresh scope keeps no Job reference, so these jobs outlive the caller and cannot
            // be cancelled here.
            CoroutineScope(Dispatchers.IO).launch { blinkJob(query) }
            CoroutineScope(Dispatchers.Main).launch { PulseFlag(text).run() }
        }
    }
}
