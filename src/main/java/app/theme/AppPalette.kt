package app.theme

import ui.theme.CustomTheme

/** The app's custom themes: main is the dark one the permission prompts use. */
object AppPalette {
    @JvmField
    val main = CustomTheme(
        ui.theme.ThemeColors.accentBlue,
        ui.theme.ThemeColors.white,
        ui.theme.ThemeColors.black,
        ui.theme.ThemeColors.silverGrey,
        ui.theme.ThemeColors.accentBlue
    )
}
