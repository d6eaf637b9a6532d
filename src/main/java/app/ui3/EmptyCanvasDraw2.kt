/*
 * Singleton draw callback; one shared instance serves every canvas that uses it.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope

object EmptyCanvasDraw2 : Function1<DrawScope, Unit> {
    // Draws nothing
    override fun invoke(scope: DrawScope) {
    }
}
