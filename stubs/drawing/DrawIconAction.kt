// Stand-in: Compose foundation's internal selection-handle draw lambda (onDrawWithContent of drawSelectionHandle), as R8 left it in app/ui/guide/TintDrawLambda.kt; only the library builds it.
package drawing

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawIconAction(val content: () -> Unit, val clipped: Boolean, val image: ImageBitmap, val tint: ColorFilter) :
    (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope): Unit =
        throw UnsupportedOperationException("the selection-handle draw lambda is internal to Compose foundation")
}
