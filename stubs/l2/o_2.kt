// Stand-in: R8-merged ui-text holder; here FontWeight constants B = Bold, c = e = Normal, d = SemiBold, f = Medium (d/f unsure), handed on to the real ones.
package l2

import androidx.compose.ui.text.font.FontWeight

object o_2 {
    @JvmField
    val B: FontWeight = FontWeight.Bold

    /** the weight resolution falls back to it when a style has none: Normal */
    @JvmField
    val c: FontWeight = FontWeight.Normal

    @JvmField
    val d: FontWeight = FontWeight.SemiBold

    @JvmField
    val e: FontWeight = FontWeight.Normal

    @JvmField
    val f: FontWeight = FontWeight.Medium
}
