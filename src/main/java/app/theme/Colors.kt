package app.theme

import androidx.compose.ui.graphics.Color

// Colours of the source-level screens. Where ui.theme.ThemeColors holds the same colour its name
// is given; ThemeColors keeps packed longs for the composer-level code, these are Colors.

/** Black (ThemeColors.black): the generation screen's dark bar and buttons. */
val Dark = Color(0xFF000000)

/** White (ThemeColors.white): the generation screen's light bar and buttons. */
val Light = Color(0xFFFFFFFF)

/** Disabled buttons over the light bar (ThemeColors.steelBlue). */
val Gray = Color(0xFF868686)

/** Disabled buttons over the dark bar (ThemeColors.midnightBlue). */
val DarkGray = Color(0xFF3A3939)

/** Disabled icons and text over the dark bar (ThemeColors.coolGrey). */
val DimGray = Color(0xFF6F6E6E)

val DisabledButton = Color(0xFF6F6E6E)

/** ThemeColors.silverGrey. */
val DisabledText = ui.theme.ThemeColorValues.silverGrey

val OnAccentColor = Color(0xFF000000)

/** The "Reset all" action (ThemeColors.red). */
val ResetColor = Color(0xFFFF0000)

/** The progress arc of the loading indicator, as the packed colour the drawing code takes (accentBlue). */
val ProgressArcColor: Long = ui.theme.ThemeColors.accentBlue

// The free-features screen.
val backgroundColor = Color(0xFF000000)
val surfaceColor = Color(0xFF292929)
val accentColor = Color(0xFF00C3FF)
val textColor = Color(0xFFFFFFFF)
val checkboxOffColor = Color(0xFF6F6E6E)

/**
 * Named colours of the editor screens. The capitalised ones are Colors for source-level code; the
 * others are packed longs for composer-level code.
 */
object AppColors {
    // Model editor (source-level)
    val Primary = Color(0xFFFFFFFF)
    val Accent = Color(0xFF00C3FF)
    val ButtonBackground = Color(0xFF292929)
    val Disabled = Color(0xFF3A3939)
    val DisabledText = Color(0xFF868686)
    val GuideBackground = Color(0xFF1D1D1D)

    // LoRA picker sheet (source-level)
    val cardBackground = Color(0xFF292929)
    val sheetBackground = Color(0xFF1D1D1D)
    val lightGrey = Color(0xFFCACACA)
    val scrim = Color(0xB2000000)

    // Image editor and saved items (composer-level, packed)
    @JvmField val screenBackground: Long = ui.theme.ThemeColors.black
    @JvmField val accent: Long = ui.theme.ThemeColors.accentBlue
    @JvmField val panel: Long = ui.theme.ThemeColors.navyBlue
    @JvmField val overlay: Long = ui.theme.ThemeColors.shadowBlack
    @JvmField val lightText: Long = ui.theme.ThemeColors.white
    @JvmField val field: Long = ui.theme.ThemeColors.royalBlue
    @JvmField val cursor: Long = ui.theme.ThemeColors.accentBlue
    @JvmField val itemBackground: Long = ui.theme.ThemeColors.navyBlue
    @JvmField val itemText: Long = ui.theme.ThemeColors.white
}
