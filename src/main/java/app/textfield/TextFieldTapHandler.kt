/*
 * Handles a tap on a text field: it first requests focus or shows the keyboard, then, for a
 * focused selectable field, either hands the tap to the selection controller or places a collapsed
 * cursor at the matching untransformed offset.
 */
package app.textfield

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import app.selection.SelectionController
import kotlin.jvm.internal.Lambda

class TextFieldTapHandler(
    @JvmField val state: TextFieldState,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val isReadOnly: Boolean,
    @JvmField val isSelectable: Boolean,
    @JvmField val selectionController: SelectionController,
    @JvmField val offsetMapping: OffsetMapping
) : Lambda<Unit>(1), Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        val shouldShowKeyboard = isReadOnly.not()

        // An unfocused field only requests focus; the keyboard is shown only for a focused,
        // editable field that has an input session.
        when {
            state.isFocused.not() -> {
                focusRequester.requestFocus()
            }

            shouldShowKeyboard -> {
                state.inputSession?.showKeyboard()
            }
        }

        // isFocused is read again after the focus request, so a field still unfocused ends the tap
        // here.
        if (state.isFocused.not() || isSelectable.not()) return

        when (state.cursorMode()) {
            CursorMode.Selection -> selectionController.start(offset)

            else -> {
                val layout = state.layoutHandle()
                if (layout != null) {
                    // Maps the tapped position back to an offset in the untransformed text.
                    val originalOffset = offsetMapping.transformedToOriginal(
                        layout.getOffsetForPosition(
                            offset,
                            true
                        )
                    )
                    // Example: if the mapping adds two characters before the tap, transformed
                    // offset 7 maps back to 5, giving TextRange(5, 5).
                    val newValue = state.processor.value.copy(
                        selection = TextRange(
                            originalOffset,
                            originalOffset
                        )
                    )
                    state.onValueChange(newValue)
                    if (state.textDelegate.text.length > 0)
                        state.cursorModeState.value = CursorMode.Cursor
                }
            }
        }
    }
}
