package app.ui2

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

// Draws a vertical divider line along the left edge of the canvas.
object CanvasDrawer : (DrawScope) -> Unit {
    /**
     * Draws at x = 0 from the top to the full canvas height, 5 px wide.
     */
    override operator fun invoke(canvas: DrawScope) {
        canvas.drawLine(
            strokeWidth = 5.0f,
            color = ThemeColors.white,
            start = ComposeUtils.offset(0.0f, 0.0f),
            end = ComposeUtils.offset(0.0f, canvas.size.height)
        )
    }

}
