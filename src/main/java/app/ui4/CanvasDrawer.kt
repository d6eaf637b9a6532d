/*
 * Fills the whole drawing area with the theme's black color each time it is invoked.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

internal object CanvasDrawer : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawRect(ThemeColors.black)
    }
}
