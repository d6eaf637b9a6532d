/*
 * Renders the list row at index p1. The key at that position is looked up in valuesByKey, and both
 * are passed to ResultItem with the query's display text and a remembered click handler.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import controls.ItemClick
import widgets.ResultItem
import widgets.displayText

internal class IndexedItemContent(
    private val query: MutableState<String?>,
    private val focused: MutableState<Boolean?>,
    private val onChange: (String?) -> Unit,
    count: Int,
    private val keys: MutableState<List<String>>,
    private val valuesByKey: MutableState<Map<String, ResultEntry>>,
) {
    @Composable
    operator fun invoke(p1: Int) {
        val value = keys.value[p1]
        // Precondition: every key in keys must have an entry in valuesByKey, or the !! throws
        // during composition.
        val entry = valuesByKey.value[keys.value[p1]]!!
        ResultItem(
            value,
            entry,
            displayText(query),
            remember(query, focused, onChange) { ItemClick(query, onChange, focused) },
        )
    }
}
