/*
 * Zeroes savedValue, prepares the tracker with the last and second-to-last items, then passes an
 * e0_2 built from loadingState and savedValue to backEvents.b. On a normal return it clears
 * loadingState and pops the last item; on cancellation it clears only the flag.
 */
package app.imageeditor

import app.filter.FilterItem
import app.ui.guide.e0_2
import o0.e1_2
import o0.i1_2
import o0.o3_2
import o0.v2_2
import vc.e_2
import vc.b
import o0.*

suspend fun SelectionAnimationCoroutine(
    backEvents: e_2,
    tracker: SelectionTracker,
    savedValue: e1_2,
    itemsState: o3_2<List<*>>,
    loadingState: i1_2<Boolean>
) {
    (savedValue as v2_2).f(0f)
    val items = itemsState.value
    val selectedItem = items.lastOrNull() as FilterItem?

    tracker.prepare(selectedItem!!)
    tracker.prepare(itemsState.value[itemsState.value.size - 2] as FilterItem)

    try {
        // Collects the gesture events, updating the flag and the progress value
        backEvents.b(e0_2(2, loadingState, savedValue))
        loadingState.value = false
        tracker.pop(selectedItem, false)
    } catch (e: kotlinx.coroutines.CancellationException) {
        loadingState.value = false
    }
}
