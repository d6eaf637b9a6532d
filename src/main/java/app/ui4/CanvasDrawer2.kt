/*
 * Draw callback that fills a circle in the theme red at DrawScope's default center and radius.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasDrawer2 : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(ThemeColors.red)
    }
}
