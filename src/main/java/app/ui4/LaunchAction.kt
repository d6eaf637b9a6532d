/*
 * Action that, when invoked, starts a coroutine on the Default dispatcher to run one of two timed
 * steps chosen by variant.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class LaunchAction(private val value: Int, private val onDone: (Boolean) -> Unit, private val progress: MutableIntState, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Each invoke makes a new scope not tied to the caller, so invoke returns at once.
        CoroutineScope(Dispatchers.Default).launch {
            // Variant 0 runs DelayedStateReset, and any other value runs ProgressStep.
            when (variant) {
                0 -> DelayedStateReset(value, onDone, progress)
                else -> ProgressStep(value, onDone, progress)
            }
        }
    }

}
