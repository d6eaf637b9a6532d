/*
 * Seeks scrollState to the current value of progress toward the second-to-last item; itemsState
 * must hold at least two entries, or indexing throws.
 */
package app.imageeditor

import app.elraria.ScrollStateHolder
import app.filter.FilterItem
import o0.e1_2
import o0.o3_2
import o0.v2_2
import o0.*

suspend fun ScrollToLatestCoroutine(
    scrollState: ScrollStateHolder,
    itemsState: o3_2<List<*>>,
    progress: e1_2
) {
    val secondLast = itemsState.value[itemsState.value.size - 2] as FilterItem
    val scrollValue = (progress as v2_2).e()
    scrollState.seekTo(scrollValue, secondLast)
}
