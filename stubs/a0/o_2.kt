// Stand-in: Compose foundation's internal TextFieldDelegate highlight drawing (c = drawHighlight), as R8 left it in DispatchingLambda kind 8; only the library builds it.
package a0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

class o_2 private constructor() {
    companion object {
        @JvmStatic
        fun c(canvas: Canvas, range: Long, offsetMapping: OffsetMapping, layout: TextLayoutResult, paint: e0.e1_2.HighlightPaint): Unit =
            throw UnsupportedOperationException("TextFieldDelegate.drawHighlight is internal to Compose foundation")
    }
}
