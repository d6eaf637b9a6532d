/*
 * Emits one selectable item per key into a lazy list, each followed by a 3 dp spacer, with the
 * keys and models read from Compose state.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.SelectableItem

class LazyRowBuilder(
    private val delderay: Int,
    private val itemsCountState: MutableState<Map<String, ItemModel>>,
    private val itemState: MutableState<List<String>>,
    private val flagState: String?,
    private val acknowledging: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The count comes from the map, but items are read by index from the key list, so both
        // must hold the same keys or the index or the !! lookup throws.
        val count = itemsCountState.value.size
        lazyListScope.items(count) { index ->
            val item = itemState.value[index]
            val model = itemsCountState.value[itemState.value[index]]!!
            val selected = flagState.toString() == itemState.value[index]
            // Keying remember on the callback keeps one wrapper lambda across recompositions until
            // the callback itself changes.
            val onClickRemembered = remember(acknowledging) { { value: String -> acknowledging(value) } }

            SelectableItem(
                item,
                model,
                selected,
                onClickRemembered,
            )

            Spacer(Modifier.width(3.dp))
        }
    }
}
