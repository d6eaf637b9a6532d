/*
 * A zero-argument action whose behaviour is set by the public constructor that built it, and
 * invoke simply calls confirm.
 */
package app.ui3

import androidx.compose.runtime.MutableState

// kind 0 confirms and resets the flag state; any other kind submits the current text
class DismissAction private constructor(
    private val kind: Int,
    private val dialogHandle: f1.f_2,
    private val onConfirm: (Any?) -> Unit,
    private val textState: MutableState<Any?>,
) : () -> Unit {

    /**
     * With the handle first, this order selects kind 1, which submits the text.
     */
    constructor(
        dialogHandle: f1.f_2,
        onConfirm: (Any?) -> Unit,
        textState: MutableState<Any?>,
    ) : this(1, dialogHandle, onConfirm, textState)

    /**
     * With the callback first, this order selects kind 0, so the two constructors differ only in
     * argument order.
     */
    constructor(
        onConfirm: (Any?) -> Unit,
        dialogHandle: f1.f_2,
        textState: MutableState<Any?>,
    ) : this(0, dialogHandle, onConfirm, textState)

    override fun invoke() {
        confirm()
    }

    fun confirm() {
        when (kind) {
            0 -> {
                onConfirm(UiAction.GENERATE)
                dialogHandle.clearFocus()
                textState.value = false
            }
            else -> {
                dialogHandle.clearFocus()
                // In this branch, focus is cleared before the callback runs. The cast needs
                // textState to hold a String, and null or any other value throws.
                onConfirm(textState.value as String)
            }
        }
    }
}
