// Stand-in: invented names for Compose foundation's internal TextFieldKeyInput (KeyInputProcessor: its constructor arguments as fields; applyCommands = apply, keyMappings = the platform KeyMapping, whose map(event) gives a KeyCommand with editing), DeadKeyCombiner (DeadKeyState: pendingDeadChar), UndoManager (SelectionHandle: dirty = forceNextSnapshot) and the erased onValueChange callback (ValueChangeCallback), as R8 left them in KeyEventFunction and KeyInputModifierContent; applying commands and mapping keys are internal to foundation, so they throw.
package app.textfield

import android.view.KeyEvent
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias ValueChangeCallback = Function1<Any?, Any?>

class KeyInputProcessor(
    val state: TextFieldState,
    val selectionManager: i0.o0_2,
    val value: TextFieldValue,
    val editable: Boolean,
    val singleLine: Boolean,
    val pendingCommit: i0.u0_2,
    val offsetMapping: OffsetMapping,
    val selectionHandle: SelectionHandle?,
    val deadKeyState: DeadKeyState,
    val onValueChange: ValueChangeCallback,
    val imeAction: Int,
) {
    fun applyCommands(commands: List<*>): Unit =
        throw UnsupportedOperationException("applying edit commands to a text field is internal to Compose foundation")

    val keyMappings: KeyMappings
        get() = throw UnsupportedOperationException("the text field's key mapping is internal to Compose foundation")

    interface KeyMappings {
        fun map(event: KeyEvent): Command?
    }

    interface Command {
        val editing: Boolean
    }
}

class DeadKeyState {
    var pendingDeadChar: Int? = null
}

interface SelectionHandle {
    var dirty: Boolean
}
