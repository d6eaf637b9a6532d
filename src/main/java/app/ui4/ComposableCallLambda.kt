/*
 * Calls one of two ValueControls composables with the captured size and content, using render for
 * mode 0 and renderCompact for any other mode.
 */
package app.ui4

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import app.controls.ValueControls

class ComposableCallLambda(
    private val size: Float,
    private val content: (Float) -> Unit,
    private val flags: Int,
    private val mode: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (mode) {
            // The captured flags, ORed with 1 and passed through updateChangedFlags, become the
            // callee's changed argument.
            0 -> ValueControls.render(size, content, composer, updateChangedFlags(flags or 1))
            else -> ValueControls.renderCompact(size, content, composer, updateChangedFlags(flags or 1))
        }
        return
    }
}
