/*
 * Draws a 7 px vertical line in the theme's white down the left edge, from top to bottom of the
 * canvas.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object DrawLineCanvas : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawLine(ThemeColors.white, Offset(0f, 0f), Offset(0f, canvas.size.height), 7f)
    }
}
