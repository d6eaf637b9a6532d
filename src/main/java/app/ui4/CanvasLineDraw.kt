/*
 * Draws a 7-pixel, round-capped silverGrey line along the top edge, from the left corner across
 * the full canvas width.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasLineDraw : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawLine(
            ui.theme.ThemeColorValues.silverGrey,
            Offset(0f, 0f),
            Offset(canvas.size.width, 0f),
            7f,
            StrokeCap.Round
        )
    }
}
