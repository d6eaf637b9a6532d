/*
 * Moves items between a list state and a history state. In mode 0 with the flag set, the whole
 * list goes to history, the list is emptied and the flag is cleared. Each later mode 0 call moves
 * one history item back.
 */
package app.ui2

import androidx.compose.runtime.MutableState

internal class ListMoveAction(
    private val enabledState: MutableState<Boolean>,
    private val listState: MutableState<List<Any?>?>,
    private val historyState: MutableState<List<Any?>?>,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
            if (enabledState.value) {
                historyState.value = listState.value
                listState.value = emptyList()
                enabledState.value = false
            } else {
                // Needs both states to be non-null and history to be non-empty; otherwise !! or
                // last() throws. For example, list [a] with history [b, c] becomes list [a, c]
                // with history [b]. remove drops the first equal element, so history [c, b, c]
                // becomes [b, c].
                val newList = (listState.value)!!.toMutableList()
                val newHistory = (historyState.value)!!.toMutableList()
                val last = historyState.value!!.last()
                newList.add(last)
                newHistory.remove(last)
                historyState.value = newHistory
                listState.value = newList
            }
            }
            else -> {
                // Any mode other than 0 resets everything: the flag is false and both lists are
                // null.
                enabledState.value = false
                listState.value = null
                historyState.value = null
            }
        }
    }
}
