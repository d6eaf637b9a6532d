// Stand-in: invented name for Compose statics the sheet reads unqualified (emptyMarker = Composer.Empty; verticalGradient / horizontalGradient = Brush's, bit i of the default mask leaving parameter i out); hands on to the real ones.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object MaterialHelpers {
    @JvmField
    val emptyMarker: Any = Composer.Empty

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGradient(colors: List<*>, startY: Int, defaults: Int): Brush {
        // Mask 14 leaves startY, endY and tileMode at their defaults.
        return if (defaults and 2 != 0) Brush.verticalGradient(colors as List<Color>)
        else Brush.verticalGradient(colors as List<Color>, startY = startY.toFloat())
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)
}
