// Stand-in: invented name for foundation-layout Arrangement constants (top, start, center()); hands on to the real ones.
package layoutimpl

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun center(): Arrangement.HorizontalOrVertical = Arrangement.Center
}
