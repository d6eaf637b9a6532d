/*
 * Calls ImageUploader.centerStartAlignment on the given Composer with the captured titleRes,
 * iconRes and dismissable values.
 */
package app.ui4

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import app.upload.ImageUploader

class ComposeInvokeLambda(
    private val dismissable: Boolean,
    private val titleRes: Int,
    private val iconRes: Int,
    private val padding: Int,
    private val elevation: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The argument order differs from the fields: padding, ORed with 1 and passed through
        // updateChangedFlags, is the changed argument, and elevation goes last.
        ImageUploader.centerStartAlignment(titleRes, iconRes, dismissable, composer, updateChangedFlags(padding or 1), elevation)
        return
    }
}
