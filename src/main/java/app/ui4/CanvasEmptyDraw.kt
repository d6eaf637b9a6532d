/*
 * Singleton draw lambda that leaves the Canvas blank and the DrawScope untouched.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

internal object CanvasEmptyDraw : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        // Draws nothing.
    }
}
