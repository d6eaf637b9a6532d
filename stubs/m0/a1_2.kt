// Stand-in: R8-merged static holder; here c = Composer.Empty, F(file) = okio's File.toOkioPath() and d0(colors, 0, mask) = Brush.horizontalGradient(colors), handed on to the real ones.
package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object a1_2 {
    @JvmField
    val c: Any = Composer.Empty

    @JvmStatic
    fun F(file: File): Path = file.toOkioPath()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d0(colors: List<*>, tileMode: Int, default: Int): Brush {
        check(default and 0xE == 0xE) { "only horizontalGradient(colors) is known" }
        return Brush.horizontalGradient(colors as List<Color>)
    }
}
