/*
 * Stores position as a dp offset, then scrolls the pager to the key matching value. It skips the
 * scroll if the current page already shows that name or selection has completed.
 */
package app.ui4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.account.LoadedGallery
import kotlinx.coroutines.delay
import l.AnimationHelper
import m9.b_2

suspend fun SelectionJob(position: Int, pagerState: PagerState, value: String, animation: MutableState<Dp>, loraModelMap: MutableState<Map<String, LoadedGallery>>, completed: MutableState<Boolean>, counter: MutableIntState) {
    animation.value = Dp(position.toFloat())
    val values = b_2.M0(loraModelMap).values
    // The current page index picks from the values of b_2.M0 in iteration order, so that order
    // must line up with the pager pages.
    val current = (values.toList()[pagerState.currentPage] as LoadedGallery).name
    // A match or an earlier completion sets completed and returns without scrolling or touching
    // counter.
    if (current == value || completed.value) {
        completed.value = true
        return
    }
    // The scroll target is found among the keys, while the check above compares gallery names.
    // indexOf gives -1 when value is not a key.
    val nv = loraModelMap.value.keys.indexOf(value)
    pagerState.animateScrollToPage(nv)
    delay(100L)
    AnimationHelper.setIntValue(counter, 1)
}
