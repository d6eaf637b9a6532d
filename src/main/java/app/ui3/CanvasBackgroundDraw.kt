/*
 * Fills the whole drawing area with the theme's black, using drawRect's default full-size bounds.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasBackgroundDraw : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val canvasScope = scope

        canvasScope.drawRect(color = ThemeColors.black)
    }
}
