// Stand-in: R8 name for ui-graphics' AndroidCanvas_androidKt (a(canvas) = nativeCanvas); hands on to the real one.
package h1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object d_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
