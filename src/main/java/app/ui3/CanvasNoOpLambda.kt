/*
 * Supplies a draw block that paints nothing into the given DrawScope.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasNoOpLambda : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
    }
}
