/*
 * Draws a 7-pixel silver-grey line with round caps along the top edge, centred on y=0 so half the
 * stroke lies above.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

internal val CanvasDotPainter: (DrawScope) -> Unit = {
    it.drawLine(
        color = ThemeColors.silverGrey,
        start = Offset(0f, 0f),
        end = Offset(it.size.width, 0f),
        strokeWidth = 7f,
        cap = StrokeCap.Round
    )
}
