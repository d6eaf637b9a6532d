/*
 * Draw callback that paints the entire canvas theme black, exactly like CanvasBackgroundDraw.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

internal object CanvasFillDraw : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        p1.drawRect(ThemeColors.black)
    }
}
