// Stand-in: invented name for FontWeight constants (medium = Medium, semiBold = SemiBold); hands on to the real ones.
package fontweights

import androidx.compose.ui.text.font.FontWeight

object Fonts {
    @JvmStatic
    fun medium(): FontWeight = FontWeight.Medium

    @JvmStatic
    fun semiBold(): FontWeight = FontWeight.SemiBold
}
