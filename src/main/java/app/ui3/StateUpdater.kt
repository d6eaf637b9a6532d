/*
 * Turns a single untyped state into a reusable callback. The mode fixed at construction decides
 * how each incoming value changes that state. Modes store text, a parsed number, or a raw value.
 * Other modes add to or remove from a list, remove a map key, toggle entries in an integer list,
 * or set the state to true. Each cast assumes the caller pairs the mode with the matching state
 * and value types; a mismatch throws ClassCastException.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The mode selects which update this callback applies to the state.
internal class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Mode 11 returns the launched Job. Every other mode returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {

            0 -> onTextChanged(value as String) {
                state.value = it
            }

            1 -> onTextChanged(value as String) {
                state.value = it
            }

            2 -> {
                state.value = value
            }

            3 -> onTextChanged(value as String) {
                state.value = it
            }

            4 -> onTextChanged(value as String) {
                // The string is parsed only if it is non-empty and all digits. For example, "42"
                // becomes 42L, while "" or "4a" store null.
                state.value = if (android.text.TextUtils.isDigitsOnly(it) && it.isNotEmpty()) it.toLong() else null
            }

            5 -> onTextChanged(value as String) {
                // Adds the text only if the list does not already hold it, so the list has no
                // duplicates.
                if (!(state.value as List<*>).contains(it)) {
                    state.value = (state.value as List<*>) + it
                }
            }

            6 -> {
                val currentStyles = state.value as List<*>
                // The value is an index into the list. A new list is stored rather than being
                // changed in place.
                state.value = currentStyles.toMutableList().also { it.removeAt(value as Int) }
            }

            7 -> onTextChanged(value as String) {
                val tokenMap = state.value as Map<*, *>
                // The map is replaced only when it actually holds the key, so a missing key leaves
                // the state untouched.
                if (tokenMap.containsKey(it)) {
                    state.value = tokenMap.toMutableMap().also { it.remove(value) }
                }
            }

            8 -> onTextChanged(value as String) {
                state.value = it
            }

            9 -> onTextChanged(value as String) {
                state.value = it
            }

            10 -> toggleValue(value as Int)

            11 -> {
                val onDone = value as () -> Unit
                // Sets the state to true and then runs the callback on the main dispatcher, in a
                // new scope that is not tied to any caller's lifecycle.
                return CoroutineScope(Dispatchers.Main).launch {
                    state.value = true
                    onDone()
                }
            }

            else -> {
                // Any mode number not listed above, including negative ones, just sets the state
                // to true.
                state.value = true
            }
        }
        return Unit
    }

    /**
     * Runs the block on the string unchanged.
     */
    private fun onTextChanged(value: String, block: (String) -> Unit) {
        block(value)
    }

    // Value 2 is exclusive: choosing it clears the others, choosing another clears it.
    private fun toggleValue(value: Int) {
        // Example: [1, 3] with 2 becomes [2].
        if (value == 2) {
            state.value = emptyList<Int>()
            state.value = (state.value as List<*>) + value
        } else {
            // Example: [2] with 1 becomes [1]. [1, 3] with 1 becomes [3].
            if ((state.value as List<*>).contains(2)) {
                state.value = emptyList<Int>()
            }
            if (!(state.value as List<*>).contains(value)) {
                state.value = (state.value as List<*>) + value
            } else {
                state.value = (state.value as List<*>) - value
            }
        }
    }
}
