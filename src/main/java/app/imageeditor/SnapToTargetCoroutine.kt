/*
 * Positive offsets seek toward the state's own target item, and negative ones do nothing. A zero
 * offset with a transition present sends the mutex and an h1_2 to x0_2.a, unless the current and
 * target items both already equal targetItem.
 */
package app.imageeditor

import app.elraria.*
import app.filter.FilterItem
import app.elraria.h1_2
import app.elraria.x0_2

suspend fun SnapToTargetCoroutine(
    offset: Float,
    scrollState: ScrollStateHolder,
    targetItem: FilterItem
) {
    if (offset != 0f) {
        if (offset > 0f) {
            scrollState.seekTo(offset, scrollState.targetItem())
        }
    } else {
        val currentOffset = scrollState.transition ?: return
        val currentItem = scrollState.currentItem()
        if (currentItem != targetItem || scrollState.targetItem() != targetItem) {
            x0_2.a(scrollState.mutex, h1_2(scrollState, targetItem, currentOffset, null))
        }
    }
}
