// Stand-in: invented name for foundation-layout Arrangement constants (rowArrangement = Start, the Row default; columnArrangement = Center, unsure); hands on to the real ones.
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Center
}
