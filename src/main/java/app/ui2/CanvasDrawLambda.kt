package app.ui2

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

/**
 * [CanvasDrawLambda] draws a vertical line at x = 0 down the full height of the canvas.
 * */
object CanvasDrawLambda : Function1<DrawScope, Unit> {

    // OVERRIDE =================

    override fun invoke(canvas: DrawScope) {
        // The 5 px stroke is centred on x = 0, so half of it lies left of the canvas edge.
        canvas.drawLine(
            color = ThemeColors.white,
            start = ComposeUtils.offsetOf(0f, 0f),
            end = ComposeUtils.offsetOf(0f, canvas.size.height),
            strokeWidth = 5f
        )
    }
}
