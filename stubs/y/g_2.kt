// Stand-in: R8 name for foundation-layout Arrangement constants (a = Start, b = End, c = Top, d = Bottom, e = Center, f = SpaceEvenly, g = SpaceBetween, h = SpaceAround, in the real declaration order); hands on to the real ones.
package y

import androidx.compose.foundation.layout.Arrangement

object g_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmField
    val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}
