/*
 * Starts a fresh coroutine on Dispatchers.Default and returns at once without waiting. The
 * coroutine has no parent, so the caller cannot cancel it.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LaunchAction2(callback: (Boolean) -> Unit, controller: MutableIntState, mode: Int) {
    when (mode) {
        // Mode 0 runs ClearAfter300ms, and any other mode runs the block returned by
        // DelayedCallback4.
        0 -> CoroutineScope(Dispatchers.Default).launch { ClearAfter300ms(callback, controller) }
        else -> CoroutineScope(Dispatchers.Default).launch(block = DelayedCallback4(callback, controller))
    }
}
