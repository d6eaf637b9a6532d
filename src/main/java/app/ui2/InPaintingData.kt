package app.ui2

import android.graphics.Bitmap
import androidx.compose.ui.unit.Density

/**
 * What an inpainting request carries: the image painted over, the strokes drawn on it, the
 * density they were drawn at, the three brush settings (two whole numbers and a fraction) and the
 * selection made with them.
 */
data class InPaintingData(
    val image: Bitmap,
    val strokes: List<Any?>?,
    val density: Density,
    val brush: Triple<Int, Int, Float>,
    val selection: Any?,
)
