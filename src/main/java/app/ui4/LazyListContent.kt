/*
 * Serves as a LazyListScope builder that adds one row holding an ImageDetailCard built from all
 * the captured state, callbacks and settings. The card is constructed inside the item's composable
 * block, so a fresh card is created each time that row composes. The MutableState fields are
 * shared handles, so whatever the card writes to them is seen by every other holder of the same
 * states.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import app.account.ImageCache

private class LazyListContent(
    private val lazyListState: o0.o3_2<Any?>,
    private val multiSelect: Boolean,
    private val theme: b0.k0,
    private val selectedItems: androidx.compose.runtime.MutableState<Any?>,
    private val onItemsChanged: (Any?, Any?, Any?) -> Unit,
    private val loading: androidx.compose.runtime.MutableState<Any?>,
    private val error: androidx.compose.runtime.MutableState<Any?>,
    private val mode: Int,
    private val query: androidx.compose.runtime.MutableState<Any?>,
    private val filter: androidx.compose.runtime.MutableState<Any?>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val listOptions: o0.f1_2,
    private val pending: androidx.compose.runtime.MutableState<Any?>,
    private val repository: ImageCache,
    private val expanded: androidx.compose.runtime.MutableState<Any?>,
    private val context: android.content.Context,
    private val page: androidx.compose.runtime.MutableState<Any?>,
    private val sortOrder: androidx.compose.runtime.MutableState<Any?>,
    private val dialogOpen: androidx.compose.runtime.MutableState<Any?>,
    private val onDismiss: () -> Unit,
    private val showHeader: Boolean,
    private val padding: z.f0_2,
    private val headerVisible: androidx.compose.runtime.MutableState<Any?>,
    private val subtitle: androidx.compose.runtime.MutableState<Any?>,
    private val footer: androidx.compose.runtime.MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Registers exactly one item with no key or content type, so this builder always
        // contributes a single row.
        scope.item {
            // Arguments are passed by position, so their order must match ImageDetailCard's
            // parameters; the item's LazyItemScope receiver is handed to renderItem.
            ImageDetailCard(
                lazyListState, multiSelect, theme, selectedItems, onItemsChanged,
                loading, error, mode, query, filter, coroutineScope, listOptions,
                pending, repository, expanded, context, page, sortOrder, dialogOpen,
                onDismiss, showHeader, padding, headerVisible, subtitle, footer
            ).renderItem(this)
        }
    }
}
