package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The bullet of today's free features: the red dot CanvasDrawer3 draws. */
object TodayBullet : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) = canvas.CanvasDrawer3()
}
