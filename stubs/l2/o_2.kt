// Stand-in: R8-merged ui-text holder; here FontWeight constants B = Bold and e = Normal (the survey's reading), handed on to the real ones.
package l2

import androidx.compose.ui.text.font.FontWeight

object o_2 {
    @JvmField
    val B: FontWeight = FontWeight.Bold

    @JvmField
    val e: FontWeight = FontWeight.Normal
}
