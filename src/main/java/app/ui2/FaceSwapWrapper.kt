/*
 * Stores one set of dialog arguments and later shows either ShowPromptSheet or ImageEditDialog
 * with them, depending on which constructor built it. Both constructors take the same values, but
 * in a different order and with a content lambda of a different arity. Each one keeps content as
 * an untyped Function and records the mode. Invoking the instance inside a composition dispatches
 * on mode, casts content back to its arity and turns a null label into an empty string.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

class FaceSwapWrapper {

    /**
     * Set only by the constructors: 0 selects ShowPromptSheet and 1 selects ImageEditDialog.
     */
    private var mode: Int = 0
    private var bitmap: Bitmap? = null
    private var size: Int = 0
    private var label: String? = null
    private var tint: Int = 0
    private var onClick: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var content: Function<Unit>? = null
    private var onChange: () -> Unit = {}

    // Arguments for ImageEditDialog
    constructor(
        bitmap: Bitmap?, size: Int, label: String?, tint: Int,
        onClick: () -> Unit, onDismiss: () -> Unit, content: (Any, Any, Any) -> Unit,
        onChange: () -> Unit
    ) {
        mode = 1
        this.bitmap = bitmap
        this.size = size
        this.label = label
        this.tint = tint
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.content = content
        this.onChange = onChange
    }

    // Arguments for ShowPromptSheet
    constructor(
        label: String?, bitmap: Bitmap?, size: Int, tint: Int,
        onClick: () -> Unit, onDismiss: () -> Unit, content: (Any, Any) -> Unit,
        onChange: () -> Unit
    ) {
        mode = 0
        this.label = label
        this.bitmap = bitmap
        this.size = size
        this.tint = tint
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.content = content
        this.onChange = onChange
    }

    /**
     * Each cast matches the arity the corresponding constructor accepted.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> ShowPromptSheet(
                label ?: "", bitmap, size, tint,
                onClick, onDismiss, content as (Any, Any) -> Unit, onChange
            )
            1 -> ImageEditDialog(
                bitmap, size, label ?: "", tint,
                onClick, onDismiss, content as (Any?, Any?, Any?) -> Unit, onChange
            )
        }
    }
}
