/*
 * Routes one (Any?) callback by mode over two shared MutableStates, casting the argument and state
 * values to the types each mode expects. Modes 0 and 1 render, either drawing stroke lists or
 * emitting list rows. Modes 5 and 7 clear a map slot or reset a setting, and modes 6, 8 and 9 take
 * a Boolean. Every other mode goes to onSelected. An argument or state of the wrong type throws
 * ClassCastException.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Callback shared by several pickers; [mode] selects what it does
 * with its argument and the two states.
 */
class PickerActionHandler(
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // valueState's strokes are drawn first and flagState's second, so the second list
                // paints on top. Widths are stored in dp and converted to pixels, with round caps.
                val scope = p1 as DrawScope
                for (line in valueState.value as List<StrokePath>) {
                    scope.drawLine(line.color, line.start, line.end, with(scope) { line.width.dp.toPx() }, StrokeCap.Round)
                }
                for (line in flagState.value as List<StrokePath>) {
                    scope.drawLine(line.color, line.start, line.end, with(scope) { line.width.dp.toPx() }, StrokeCap.Round)
                }
            }
            1 -> {
                // Emits one row for each element of valueState's list, and every row receives both
                // states and its index.
                val scope = p1 as LazyListScope
                val size = (valueState.value as List<*>).size
                scope.items(size) { index ->
                    PickerRowItem(flagState, valueState, index)
                }
            }
            5 -> {
                val slot = (p1 as Number).toInt()

                // The map is copied, changed and written back as a new object so the state
                // registers the change. A slot that is not in the map is added with a null value.
                val map = (valueState.value as Map<Int, Any?>).toMutableMap()
                map[slot] = null
                valueState.value = map

                flagState.value = false

            }
            7 -> {
                // Resets the setting named by the key through the view model, then sets the flag
                // to true.
                val key: String = p1 as String
                val viewModel = valueState.value as SettingsViewModel

                viewModel.update(key, KeyAction.Reset)

                flagState.value = true
            }

            6, 8, 9 -> onToggle(p1 as Boolean)

            else -> onSelected(p1 as Any)
        }
    }

    /**
     * In modes 2, 3 and 4 a selection always replaces the value and clears the flag. In other
     * modes, selecting the value already held sets the flag instead: with value 3, selecting 3
     * sets the flag, while selecting 4 stores 4.
     */
    private fun onSelected(h: Any) {

        when (mode) {
            2, 3, 4 -> {
                valueState.value = h
                flagState.value = false
            }
            else -> {

                if (valueState.value == h) flagState.value = true else valueState.value = h
            }
        }
    }

    /**
     * Modes 8 and 9 behave the same: true runs the stored function, and the flag is cleared either
     * way. In mode 6, true sets the value to true and false only clears the flag.
     */
    private fun onToggle(z2: Boolean) {

        when (mode) {
            8 -> {

                if (z2) {
                    (valueState.value as () -> Unit)()
                }

                flagState.value = false
            }
            6 -> {

                if (z2) {
                    valueState.value = true
                } else {
                    flagState.value = false
                }
            }
            else -> {

                if (z2) {

                    (valueState.value as () -> Unit)()
                }

                flagState.value = false
            }
        }
    }
}
