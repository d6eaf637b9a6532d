/*
 * Turns one key event into a text-field edit for the KeyInputProcessor held as the receiver. A
 * key-down of a printable character is committed as text through applyCommands; it may first be
 * combined with a dead key still pending in processor.deadKeyState. Any other event is looked up
 * in processor.keyMappings and run as a command over an i0.k0 built from the current value, and
 * onValueChange then receives the result. The returned Boolean tells the caller whether the event
 * was consumed.
 */
package app.textfield

import android.view.KeyCharacterMap
import android.view.KeyEvent
import g2.*
import m2.*
import r1.a

/**
 * Function reference to [KeyInputProcessor]'s "process". The key handling is written out in [invoke].
 */
class KeyEventFunction(processor: KeyInputProcessor) : kotlin.jvm.internal.i_2(
    1,
    processor,
    KeyInputProcessor::class.java,
    "process",
    "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
    0,
), ic.c_2 {

    /**
     * Returns true only when typed text was applied to an editable field, or when a mapped command
     * ran and left consumedRef set; every other path returns false.
     */
    override fun invoke(obj: Any?): Any {
        val keyEvent: KeyEvent = (obj as r1.b_2).a
        val processor = this.receiver as KeyInputProcessor
        val action = keyEvent.action
        var consumed = true
        var handled = false
        val commitCommand: m2.a_2?
        if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
            val deadKeyState = processor.deadKeyState
            val unicodeChar = keyEvent.unicodeChar
            var codePoint: Int?
            // The top bit marks a dead (combining) key; remember it for the next key press.
            if ((0x80000000.toInt() and unicodeChar) != 0) {
                deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                codePoint = null
            } else {
                val deadChar = deadKeyState.pendingDeadChar
                if (deadChar != null) {
                    deadKeyState.pendingDeadChar = null
                    // A pending dead key is used up by the very next character. getDeadChar
                    // returns 0 when the pair has no combined form, and then the plain character
                    // is typed and the accent is dropped; for example, a letter with no accented
                    // form is typed on its own.
                    codePoint = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                    if (codePoint == 0) {
                        codePoint = null
                    }
                    if (codePoint == null) {
                        codePoint = unicodeChar
                    }
                } else {
                    codePoint = unicodeChar
                }
            }
            if (codePoint != null) {
                val intValue: Int = codePoint
                // appendCodePoint writes two UTF-16 chars for a supplementary code point, so such
                // characters arrive whole in the commit text.
                val text = StringBuilder().appendCodePoint(intValue).toString()
                commitCommand = m2.a_2(text, 1)
            } else {
                commitCommand = null
            }
        } else {
            commitCommand = null
        }
        val pendingCommit = processor.pendingCommit
        val editable = processor.editable
        if (commitCommand != null) {
            if (editable) {
                processor.applyCommands(lb.q_2.x2(commitCommand))
                // The pendingCommit holder is also passed into i0.k0 for mapped keys; its a field
                // is reset once typed text has been applied.
                pendingCommit.a = null
            } else {
                // In a field that is not editable, the character is not applied and the event is
                // reported as not consumed.
                consumed = false
            }
            handled = consumed
        } else if (androidx.compose.ui.input.key.a_2.b(keyEvent) == 2) {
            val keyMapping = processor.keyMappings.map(keyEvent)
            // A mapping whose editing flag is set runs only in an editable field; mappings without
            // that flag also run when the field is not editable.
            if (keyMapping != null && (!keyMapping.editing || editable)) {
                val consumedRef = kotlin.jvm.internal.s_2()
                // consumedRef starts as true and is handed to the command that c.f_2 builds, so
                // that command decides the final return value.
                consumedRef.a = true
                val command = c.f_2(keyMapping, processor, consumedRef, 10)
                val layoutHandle = processor.state.layoutResult()
                val value = processor.value
                val offsetMapping = processor.offsetMapping
                val selection: i0.k0 = i0.k0(value, offsetMapping, layoutHandle, pendingCommit)
                command.invoke(selection)
                val selectionUnchanged = g2.g0_2.a(selection.f, value.b)
                val text = selection.g
                // onValueChange fires only when g0_2.a(selection.f, value.b) or ob.x_2.P(text,
                // value.a) returns false, so a command that leaves both as they were causes no
                // update.
                if (!selectionUnchanged || !ob.x_2.P(text, value.a)) {
                    val newValue = m2.d0_2.a(value, text, selection.f, 4)
                    processor.onValueChange.invoke(newValue)
                }
                val selectionHandle = processor.selectionHandle
                if (selectionHandle != null) {
                    // The selection handle is marked dirty after every mapped command, even one
                    // that changed nothing.
                    selectionHandle.dirty = true
                }
                handled = consumedRef.a
            }
        }
        return handled
    }
}
