package app.tasks

import androidx.compose.ui.focus.FocusManager

/** The focus of a text input; DeferredAction kind 8 empties the field and then clears it. */
class InputFocus(private val focusManager: FocusManager) {
    companion object {
        fun clear(focus: InputFocus) = focus.focusManager.clearFocus()
    }
}
