/*
 * Draws a 3px circle outline in the theme's white, using drawCircle's default radius and center,
 * as a reusable DrawScope lambda.
 */
package app.ui2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import ui.theme.ThemeColorValues as ThemeColors

object DrawStrokeLambda : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(
            ThemeColors.white,
            style = Stroke(
                width = 3f
            )
        )
    }
}
