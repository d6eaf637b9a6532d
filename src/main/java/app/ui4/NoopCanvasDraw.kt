/*
 * Draw callback with an empty body, so the canvas stays unchanged.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

 object NoopCanvasDraw : (DrawScope) -> Unit{
     override fun invoke(canvas: DrawScope) {}
 }
