/*
 * Shared no-op draw block, so a canvas given it draws nothing.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope

object EmptyCanvasDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
    }
}
