/*
 * Draws one darkSlate circle using DrawScope defaults, centred, with radius half the smaller side.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

 object CanvasDrawer4 : (DrawScope) -> Unit{
     override fun invoke(canvas: DrawScope) {
         canvas.drawCircle(ui.theme.ThemeColorValues.darkSlate)
     }
 }
