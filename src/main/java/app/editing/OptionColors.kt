package app.editing

import androidx.compose.ui.graphics.Color
import app.generation.ColorRanges

/**
 * Colours of the prompt sheets taken from their colour ranges: the tone behind the tips row and in
 * the prompt field, as the composer-level code takes colours.
 */
object OptionColors {
    /** The middle of each channel's range, opaque. The same ranges always give the same tone. */
    @JvmStatic
    fun toneOf(colors: ColorRanges): Int = android.graphics.Color.rgb(
        (colors.minRed + colors.maxRed) / 2,
        (colors.minGreen + colors.maxGreen) / 2,
        (colors.minBlue + colors.maxBlue) / 2,
    )

    /** The packed Compose colour of an ARGB int. */
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()
}
