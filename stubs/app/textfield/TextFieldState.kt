// Stand-in: foundation's internal LegacyTextFieldState (and its HandleState enum as CursorMode), as R8 left it in UiCallback mode 3 and app/textfield/*; only the library builds it.
package app.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

interface TextFieldState {
    val heightState: State<androidx.compose.ui.unit.Dp>
    val isFocused: Boolean
    var inputSession: TextInputSession?
    var session: Any?
    val ratio: Float
    val widthPx: Int
    val heightPx: Int
    val processor: Processor
    val onValueChange: (TextFieldValue) -> Unit
    val textDelegate: TextDelegate
    val cursorModeState: MutableState<CursorMode>
    fun hasFocus(): Boolean
    fun handleState(): CursorMode
    fun cursorMode(): CursorMode
    fun layoutCoordinates(): LayoutCoordinates?
    fun layoutHandle(): LayoutHandle?
    fun layoutResult(): LayoutHandle?

    interface Processor {
        val value: TextFieldValue
    }

    interface TextDelegate {
        val text: AnnotatedString
    }

    /** The layout result proxy: offset in the transformed text at a position. */
    interface LayoutHandle {
        fun getOffsetForPosition(position: Offset, coerceInVisibleBounds: Boolean): Int
    }
}

enum class CursorMode { None, Selection, Cursor }

/** TextInputSession's showSoftwareKeyboard under the name the tap handler calls. */
fun TextInputSession.showKeyboard() = showSoftwareKeyboard()
