// Stand-in: invented name for Color's box (box(value) = the boxed Color of a packed value); hands on to the real one.
package graphics

import androidx.compose.ui.graphics.Color
import unitpacking.colorOf

object ColorValue {
    @JvmStatic
    fun box(value: Long): Color = colorOf(value)
}
