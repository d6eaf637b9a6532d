package theme

import androidx.compose.ui.graphics.Color

// Colours of the loading, settings, home and LoRA screens (source-level, so Colors). Where
// ui.theme.ThemeColors holds the same colour its name is given.

/** ThemeColors.black. */
val BackgroundColor = ui.theme.ThemeColorValues.black

/** ThemeColors.white. */
val TitleColor = ui.theme.ThemeColorValues.white

/** ThemeColors.white. */
val TextColor = ui.theme.ThemeColorValues.white

/** ThemeColors.sapphire. */
val SurfaceColor = ui.theme.ThemeColorValues.sapphire

/** ThemeColors.navyBlue. */
val TabBarColor = ui.theme.ThemeColorValues.navyBlue

/** ThemeColors.accentBlue. */
val BannerColor = ui.theme.ThemeColorValues.accentBlue
val BannerTextColor = Color(0xFF000000)

/** ThemeColors.accentBlue. */
val AccentColor = ui.theme.ThemeColorValues.accentBlue

/** ThemeColors.royalBlue. */
val ButtonColor = ui.theme.ThemeColorValues.royalBlue

/** ThemeColors.coolGrey. */
val DisabledTextColor = ui.theme.ThemeColorValues.coolGrey

/** ThemeColors.accentBlue. */
val FieldAccentColor = ui.theme.ThemeColorValues.accentBlue

/** ThemeColors.navyBlue. */
val FieldBackgroundColor = ui.theme.ThemeColorValues.navyBlue

/** ThemeColors.steelBlue. */
val FieldHintColor = ui.theme.ThemeColorValues.steelBlue

/** ThemeColors.sapphire. */
val InputBarColor = ui.theme.ThemeColorValues.sapphire

/** ThemeColors.sapphire. */
val LogBackgroundColor = ui.theme.ThemeColorValues.sapphire

/** ThemeColors.accentBlue. */
val LogTitleColor = ui.theme.ThemeColorValues.accentBlue

/** ThemeColors.shadowBlack. */
val LogoOverlayColor = ui.theme.ThemeColorValues.shadowBlack

/** ThemeColors.accentBlue. */
val Highlight = ui.theme.ThemeColorValues.accentBlue

/** ThemeColors.sapphire. */
val SectionBackground = ui.theme.ThemeColorValues.sapphire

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
