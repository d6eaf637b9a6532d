/*
 * Draws a line of stroke width 5 in the theme's line colour along the top edge, from the left to
 * the right of the drawing area.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasDrawer : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        canvas.drawLine(ThemeColors.lineColor, Offset(0.0f, 0.0f), Offset(canvas.size.width, 0.0f), 5.0f)
    }
}
