/*
 * Runs one of two click behaviors, picked by which public constructor was used. Kind 0 runs an
 * action and then hands the element at index of items to a callback. Kind 1 stores the history
 * entry at index into items and sets a boolean state to true.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.generation.PromptHistory

/**
 * The untyped fields are cast back in invoke, and each kind relies on its constructor having
 * stored matching types. A mismatch throws ClassCastException.
 */
class ClickActionRunner private constructor(
    private val kind: Int,
    private val index: Int,
    private val items: MutableState<Any?>,
    private val action: Any?,
    private val callback: Any?
) : () -> Unit {

    constructor(
        action: () -> Unit,
        callback: (Any?) -> Unit,
        index: Int,
        items: MutableState<Any?>
    ) : this(0, index, items, action, callback)

    constructor(
        index: Int,
        items: MutableState<Any?>,
        callback: MutableState<Boolean>,
        list: List<Any?>
    ) : this(1, index, items, list, callback)

    override fun invoke() {

        when (kind) {

            // The action runs before items is read, so the callback sees the list as it stands
            // after the action. The index must be inside that list.
            0 -> {
                (action as () -> Unit)()

                val filteredList =
                    (items.value as List<*>)

                (callback as (Any?) -> Unit)(
                    filteredList[index]
                )
            }

            else -> {
                // For kind 1, action holds the history list, and index must be a valid position in
                // it.
                val historyList =
                    action as List<PromptHistory>

                items.value =
                    historyList[index]

                (callback as MutableState<Boolean>)
                    .value = true
            }
        }
    }
}
