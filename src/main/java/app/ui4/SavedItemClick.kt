package app.ui4

import androidx.compose.runtime.MutableState
import app.generation.PromptHistory

/**
 * Click on a saved prompt row: while the list is not held expanded by another dialog, the row's
 * prompt becomes the chosen one.
 */
class SavedItemClick(
    private val index: Int,
    private val expandedState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val entries: List<*>,
) : () -> Unit {
    override fun invoke() {
        if (expandedState.value == true) return
        @Suppress("UNCHECKED_CAST")
        (selectedState as MutableState<Any?>).value = (entries[index] as PromptHistory).prompt
    }
}
