// Stand-in: invented name for three FontWeight constants (actionWeight read as Medium, labelWeight as SemiBold, emphasis as Bold: unsure); hands on to the real ones.
package fontweights

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField
    val actionWeight: FontWeight = FontWeight.Medium

    @JvmField
    val labelWeight: FontWeight = FontWeight.SemiBold

    @JvmField
    val emphasis: FontWeight = FontWeight.Bold
}
