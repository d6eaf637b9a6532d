/*
 * Fills a default-sized, centered circle in the theme's black color.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasDrawTwo : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(ui.theme.ThemeColorValues.black)
    }
}
