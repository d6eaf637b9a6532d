package theme

import androidx.compose.ui.graphics.Color

// Colours of the loading, settings, home and LoRA screens (source-level, so Colors). Where
// ui.theme.ThemeColors holds the same colour its name is given.

/** ThemeColors.black. */
val BackgroundColor = Color(0xFF000000)

/** ThemeColors.white. */
val TitleColor = Color(0xFFFFFFFF)

/** ThemeColors.white. */
val TextColor = Color(0xFFFFFFFF)

/** ThemeColors.sapphire. */
val SurfaceColor = Color(0xFF1D1D1D)

/** ThemeColors.navyBlue. */
val TabBarColor = Color(0xFF292929)

/** ThemeColors.accentBlue. */
val BannerColor = Color(0xFF00C3FF)
val BannerTextColor = Color(0xFF000000)

/** ThemeColors.accentBlue. */
val AccentColor = Color(0xFF00C3FF)

/** ThemeColors.royalBlue. */
val ButtonColor = Color(0xFF2B2B2B)

/** ThemeColors.coolGrey. */
val DisabledTextColor = Color(0xFF6F6E6E)

/** ThemeColors.accentBlue. */
val FieldAccentColor = Color(0xFF00C3FF)

/** ThemeColors.navyBlue. */
val FieldBackgroundColor = Color(0xFF292929)

/** ThemeColors.steelBlue. */
val FieldHintColor = Color(0xFF868686)

/** ThemeColors.sapphire. */
val InputBarColor = Color(0xFF1D1D1D)

/** ThemeColors.sapphire. */
val LogBackgroundColor = Color(0xFF1D1D1D)

/** ThemeColors.accentBlue. */
val LogTitleColor = Color(0xFF00C3FF)

/** ThemeColors.shadowBlack. */
val LogoOverlayColor = Color(0x79000000)

/** ThemeColors.accentBlue. */
val Highlight = Color(0xFF00C3FF)

/** ThemeColors.sapphire. */
val SectionBackground = Color(0xFF1D1D1D)

/** Colours of the composer-level option panels, as packed longs. */
object Colors {
    @JvmField val linkColor: Long = ui.theme.ThemeColors.accentBlue
    @JvmField val defaultSwatchColor: Long = ui.theme.ThemeColors.white
}

/**
 * Colours of the composer-level model picker, text fields and subscription screen, as packed longs
 * (ThemeColors values).
 */
object Palette {
    class Labels(@JvmField val label: Long)

    @JvmField val standard = Labels(ui.theme.ThemeColors.steelBlue)

    @JvmField val cardBackground: Long = ui.theme.ThemeColors.navyBlue
    @JvmField val iconBackground: Long = ui.theme.ThemeColors.royalBlue
    @JvmField val captionBackground: Long = ui.theme.ThemeColors.shadowBlack
    @JvmField val labelText: Long = ui.theme.ThemeColors.steelBlue
    @JvmField val outline: Long = ui.theme.ThemeColors.accentBlue
    @JvmField val placeholder: Long = ui.theme.ThemeColors.coolGrey
    @JvmField val placeholderColor: Long = ui.theme.ThemeColors.coolGrey
    @JvmField val passwordPlaceholderColor: Long = ui.theme.ThemeColors.coolGrey

    @JvmStatic fun primary(): Long = ui.theme.ThemeColors.accentBlue
    @JvmStatic fun secondary(): Long = ui.theme.ThemeColors.deepTeal
    @JvmStatic fun accent(): Long = ui.theme.ThemeColors.accentBlue
    @JvmStatic fun accentContainer(): Long = ui.theme.ThemeColors.navyBlue
    @JvmStatic fun highlight(): Long = ui.theme.ThemeColors.yellow
    @JvmStatic fun onSurface(): Long = ui.theme.ThemeColors.white
    @JvmStatic fun surfaceVariant(): Long = ui.theme.ThemeColors.royalBlue
    @JvmStatic fun mutedText(): Long = ui.theme.ThemeColors.steelBlue
    @JvmStatic fun disabled(): Long = ui.theme.ThemeColors.coolGrey
    @JvmStatic fun scrim(): Long = ui.theme.ThemeColors.shadowBlack
}
