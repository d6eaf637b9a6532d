// Stand-in: R8-merged static holder of outlined sequences: c = (value + result) * factor (the data-class hashCode step), d = clip to RoundedCornerShape(radius dp) then background(color); hands on to the real modifiers.
package s

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object j_2 {
    @JvmStatic
    fun c(value: Int, result: Int, factor: Int): Int = (value + result) * factor

    @JvmStatic
    fun d(radius: Float, modifier: Modifier, color: Color): Modifier =
        modifier.clip(RoundedCornerShape(radius.dp)).background(color)

    @JvmStatic
    fun d(radius: Float, modifier: Modifier, color: Long): Modifier = d(radius, modifier, Color(color.toULong()))
}
