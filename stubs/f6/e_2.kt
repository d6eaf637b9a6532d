// Stand-in: R8 name for Coil's internal Dimension.toPx(scale) (d): the pixels, or for an undefined dimension Int.MIN_VALUE under FILL and Int.MAX_VALUE under FIT; hands on to the real pxOrElse.
package f6

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

object e_2 {
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
