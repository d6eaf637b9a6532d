package app.generation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ui2.InPaintingData
import app.ui2.StrokePath

/**
 * Inpainting's mask: black over the picture and white where the user painted. The strokes were
 * drawn on the picture as shown (pixels, widths in dp); the drawing's scale (brush.third, in
 * percent, as MaskTask reads it) brings them to the picture's pixels.
 */
internal object InPaint {
    @JvmStatic
    fun mask(picture: Bitmap, drawing: InPaintingData): Bitmap {
        val out = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        out.eraseColor(Color.BLACK)
        val canvas = Canvas(out)
        val factor = 1f + drawing.brush.third / 100f
        val paint = Paint().apply {
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
        }
        for (stroke in drawing.strokes.orEmpty()) {
            for (segment in stroke as List<StrokePath>) {
                paint.strokeWidth = segment.width * drawing.density.density * factor
                canvas.drawLine(segment.start.x * factor, segment.start.y * factor, segment.end.x * factor, segment.end.y * factor, paint)
            }
        }
        return out
    }
}
