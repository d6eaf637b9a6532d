// Stand-in: invented name for two FontWeight constants (actionWeight read as Medium, labelWeight as SemiBold: unsure); hands on to the real ones.
package fontweights

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField
    val actionWeight: FontWeight = FontWeight.Medium

    @JvmField
    val labelWeight: FontWeight = FontWeight.SemiBold
}
