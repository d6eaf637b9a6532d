package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a circle in ThemeColorValues.black, using drawCircle's default center and radius.
 */
object CanvasDrawOne : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(
            ui.theme.ThemeColorValues.black
        )
    }
}
