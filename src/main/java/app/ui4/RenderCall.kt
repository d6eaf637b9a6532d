/*
 * Stored composable call that renders UiUtils.AnimatedIndicator with the captured value, icon and
 * color.
 */
package app.ui4

import m8.a_2
import androidx.compose.ui.graphics.Color
import ui.UiUtils
import app.ui.compose.withComposer

private class RenderCall(
    private val value: Int,
    private val icon: Int?,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // The force argument is ignored. Changed gets its lowest bit set before going through
        // a_2.M, and the Long color is reinterpreted as a packed ULong.
        withComposer(composer, a_2.M(changed or 1)) { UiUtils.AnimatedIndicator(value, icon, Color(color.toULong())) }
    }

}
