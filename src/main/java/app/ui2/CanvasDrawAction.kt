package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

/** Vertical line along the left edge, over the full height of the canvas. */
internal object CanvasDrawAction : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val h = drawScope.size.height
        // Drawn at x = 0, so half of the 5-pixel stroke falls outside the canvas.
        drawScope.drawLine(ThemeColors.white, Offset(0f, 0f), Offset(0f, h), strokeWidth = 5f)
    }
}
