// Stand-in: R8 name for foundation-layout Arrangement constants (g = SpaceBetween); hands on to the real ones.
package y

import androidx.compose.foundation.layout.Arrangement

object g_2 {
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
