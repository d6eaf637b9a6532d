/*
 * Adds a single item to a lazy list and renders ListItemLambda with the captured values. The
 * MutableState references are passed as they are, not copied, so ListItemLambda works on the same
 * states.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.settings.ListItemLambda

class LazyColumnContent(
    private val subscribed: Boolean,
    private val items: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val onSelect: (Any?) -> Unit,
    private val columns: Int,
    private val selected: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // There is exactly one item, not one per element of items.
        scope.item {
            ListItemLambda(
                subscribed,
                items,
                loading,
                query,
                onSelect,
                columns,
                selected
            )
        }
    }
}
