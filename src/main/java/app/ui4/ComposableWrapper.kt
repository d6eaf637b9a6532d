/*
 * Holds a tag, an item style, a label and a click callback, and renders all four through
 * WrappedItem when Content is composed.
 */
package app.ui4

import androidx.compose.runtime.Composable

internal class ComposableWrapper(
    private val tag: String,
    private val style: ItemModel,
    private val label: String,
    private val onClick: (Any?) -> Unit
) {
    @Composable
    fun Content() {
        WrappedItem(tag = tag, item = style, label = label, editMode = onClick)
    }
}
