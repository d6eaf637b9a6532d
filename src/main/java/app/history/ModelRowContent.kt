/*
 * Wraps ModelRow as lazy-list item content. invoke hands the composer and changed word to
 * withComposer, which draws ModelRow with the row's models, the shared selected state and
 * onSelect. ModelRow draws the names side by side, 8dp apart. It marks the current choice by
 * comparing modelID values, and a tap writes the model into selected before calling onSelect.
 */
package app.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.generation.RowItems
import app.ui.compose.withComposer
import app.ui4.ModelData

/**
 * Item content of the model list: one row with the models of [items]. Tapping a model selects it
 * and calls onSelect(model, false); the selected one is drawn bold. kind is the lambda-group tag
 * its callers pass (1).
 */
class ModelRowContent(
    private val items: RowItems,
    private val selected: MutableState<*>,
    private val onSelect: (Any?, Any?) -> Any?,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        withComposer(composer, changed) { ModelRow(items, selected, onSelect) }
    }
}

/**
 * selected arrives as MutableState<*>, so it is read and written through unchecked casts; it must
 * hold a ModelData or null, or the read cast fails.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModelRow(items: RowItems, selected: MutableState<*>, onSelect: (Any?, Any?) -> Any?) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A match by modelID, not identity, stays bold after the list is rebuilt; with nothing
        // selected, no model is bold.
        items(items.models) { model: ModelData ->
            val isSelected = (selected.value as ModelData?)?.modelID == model.modelID
            Text(
                model.modelName,
                Modifier.padding(8.dp).clickable {
                    (selected as MutableState<ModelData?>).value = model
                    // selected already holds model when onSelect runs; the bold mark follows on
                    // the next recomposition.
                    onSelect(model, false)
                },
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
