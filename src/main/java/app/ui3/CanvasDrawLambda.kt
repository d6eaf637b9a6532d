package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasDrawLambda : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // Passes teal's color value as a Long; the other arguments are fixed constants.
        DrawScope.D(canvas, ThemeColors.teal.value.toLong(), 0.0f, 0L, null, 126)
    }
}
