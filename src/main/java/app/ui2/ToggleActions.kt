/*
 * Flips an expanded flag and then starts background work on the given scope, with the variant
 * choosing between reloading the task at its current id and running DelayedRefreshJob.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.tasks.ModelTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleActions(
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val task: ModelTask,
    private val variant: Int
) : () -> Unit {
    override operator fun invoke() { perform(this.variant) }

    private fun perform(variant: Int) {
        when (variant) {
            0 -> {
                expanded.value = !expanded.value
                // The flag flips synchronously, while the reload runs later in the launched
                // coroutine.
                scope.launch { task.reload(task.currentId()) }
            }

            else -> {
                expanded.value = !expanded.value
                scope.launch { DelayedRefreshJob(task) }
            }
        }
    }
}
