/*
 * Draws a black theme circle on the scope, centered, with drawCircle's default radius.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.theme.ThemeColorValues as ThemeColors

object CanvasDrawThree : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(ThemeColors.black)
    }
}
