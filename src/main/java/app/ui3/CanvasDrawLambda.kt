package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasDrawLambda : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // A teal circle; mask 126 leaves radius, centre and the rest at their defaults.
        canvas.drawCircle(ThemeColors.teal)
    }
}
