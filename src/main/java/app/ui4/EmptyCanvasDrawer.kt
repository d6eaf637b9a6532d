/*
 * Draw callback with an empty body, leaving the canvas as it is.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

 object EmptyCanvasDrawer : (DrawScope) -> Unit{
     override fun invoke(canvas: DrawScope) {}
 }
