/*
 * Captures a labeled block's arguments and forwards them to ComposeUtils.renderLabeled when
 * Compose invokes it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags

class LabeledContent(
    val label: String,
    val labelRes: Int,
    val payload: Any?,
    val payloadRes: Int,
    val description: String,
    val contentBuilder: (Any?) -> Unit,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit is set on flags before updateChangedFlags. extraFlags is passed through
        // untouched.
        ComposeUtils.renderLabeled(label, labelRes, payload, payloadRes, description, contentBuilder, composer, updateChangedFlags(flags or 0b1), extraFlags)
    }
}
