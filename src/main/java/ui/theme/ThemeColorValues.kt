/*
 * Turns each packed long of ThemeColors into a Compose Color once, when the object is first used,
 * and then names the same colours again by role. Every role, picker and style-card value is an
 * alias of a palette value, so changing a palette line changes all the roles that point to it, and
 * a new role must be declared below the palette value it reads. The getter functions return the
 * same values as the properties, under renamed JVM names so that both forms can be called.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * ThemeColors as Compose Colors, for plain @Composable code (ThemeColors holds packed longs for
 * the composer-level code). The source-level screens also name colours by their role; each role
 * is one of the palette colours. The JVM names keep the capitalised roles and the getter
 * functions apart from the property getters.
 */
object ThemeColorValues {
    /**
     * Uses the ULong constructor, which takes the long as Compose's own packed colour bits;
     * Color(Long) would instead read the low 32 bits as ARGB, so ThemeColors must hold the packed
     * form.
     */
    private fun c(packed: Long) = Color(packed.toULong())

    // The palette, named as in ThemeColors.
    val green = c(ThemeColors.green)
    val teal = c(ThemeColors.teal)
    val yellow = c(ThemeColors.yellow)
    val red = c(ThemeColors.red)
    val sapphire = c(ThemeColors.sapphire)
    val black = c(ThemeColors.black)
    val white = c(ThemeColors.white)
    val silverGrey = c(ThemeColors.silverGrey)
    val coolGrey = c(ThemeColors.coolGrey)
    val steelGrey = c(ThemeColors.steelGrey)
    val mutedGrey = c(ThemeColors.mutedGrey)
    val navyBlue = c(ThemeColors.navyBlue)
    val midnightBlue = c(ThemeColors.midnightBlue)
    val lightGrey = c(ThemeColors.lightGrey)
    val dimGrey = c(ThemeColors.dimGrey)
    val darkSlate = c(ThemeColors.darkSlate)
    val slateGrey = c(ThemeColors.slateGrey)
    val paleBlue = c(ThemeColors.paleBlue)
    val warmGrey = c(ThemeColors.warmGrey)
    val steelBlue = c(ThemeColors.steelBlue)
    val deepTeal = c(ThemeColors.deepTeal)
    val royalBlue = c(ThemeColors.royalBlue)
    val fadedGrey = c(ThemeColors.fadedGrey)
    val translucentWhite = c(ThemeColors.translucentWhite)
    val overlayBlack = c(ThemeColors.overlayBlack)
    val lightShadow = c(ThemeColors.lightShadow)
    val shadowBlack = c(ThemeColors.shadowBlack)
    val lightSurface = c(ThemeColors.lightSurface)
    val accentBlue = c(ThemeColors.accentBlue)
    val transparent = c(ThemeColors.transparent)

    // Roles: text, fills and borders.
    val primary = black
    val secondary = black
    val content = accentBlue
    val accent = accentBlue
    val onAccent = black
    val text = white
    val background = black
    val pageBackground = black
    val surface = lightSurface
    val surfaceVariant = white
    val secondarySurface = navyBlue
    val toolbar = navyBlue
    val hint = steelBlue
    val muted = coolGrey
    val disabled = midnightBlue
    val danger = red
    val scrim = mutedGrey
    val sheetBackground = sapphire
    val dialogBackground = lightSurface
    val buttonColor = accentBlue
    val buttonBackground = navyBlue
    val buttonBorder = white
    val chipBackground = navyBlue
    val tokenBackground = royalBlue
    val badgeColor = yellow
    val borderColor = accentBlue
    val panelBackground = navyBlue
    val revealBackground = black
    val iconBackground = navyBlue
    val tileBackground = accentBlue
    val arrowTint = white
    val arrowTintActive = black
    val lineColor = white
    val textColor = white
    val cardBackground = navyBlue
    val discordBackground = royalBlue

    // The model picker and its dialogs.
    val unselectedBorder = transparent
    /**
     * The picker's names repeat colours of the roles above (cardColor and cardBackground are both
     * navyBlue), so each screen can be recoloured on its own line.
     */
    val placeholderBackground = navyBlue
    val secondaryText = steelBlue
    val nameBackground = shadowBlack
    val strengthBackground = royalBlue
    val scrimColor = mutedGrey
    val cardColor = navyBlue
    val contentColor = sapphire
    val iconTint = accentBlue
    val messageColor = white
    val firstButtonTextColor = accentBlue
    val secondButtonColor = accentBlue
    val secondButtonTextColor = black
    val accentBorder = accentBlue
    val secondaryBorder = steelBlue

    // The style cards and the guide.
    @get:JvmName("getAccentRole") val Accent = accentBlue
    val Outline = steelBlue
    /**
     * The JVM name keeps this getter apart from iconTint's getIconTint; Outline, TextMuted,
     * Highlight and Heading have no lowercase twin here and keep their default getter names.
     */
    @get:JvmName("getIconTintRole") val IconTint = coolGrey
    @get:JvmName("getScrimRole") val Scrim = shadowBlack
    @get:JvmName("getSurfaceRole") val Surface = sapphire
    val TextMuted = steelBlue
    val Highlight = yellow
    val Heading = white

    // Read through getters by some screens.
    @JvmName("getAccentBlueFun") fun getAccentBlue() = accentBlue
    /**
     * Without the JvmName, this function and the accentBlue property would both compile to
     * getAccentBlue(); Kotlin callers still write getAccentBlue(), and Java callers write
     * getAccentBlueFun().
     */
    @JvmName("getBlackFun") fun getBlack() = black
    @JvmName("getWhiteFun") fun getWhite() = white
    @JvmName("getLightSurfaceFun") fun getLightSurface() = lightSurface
    @JvmName("getAccentFun") fun getAccent() = accent
    @JvmName("getSurfaceFun") fun getSurface() = surface
    @JvmName("getDisabledFun") fun getDisabled() = disabled
    @JvmName("getChipBackgroundFun") fun getChipBackground() = chipBackground
    @JvmName("getTokenBackgroundFun") fun getTokenBackground() = tokenBackground
    @JvmName("getBorderColorFun") fun getBorderColor() = borderColor
    @JvmName("getBadgeColorFun") fun getBadgeColor() = badgeColor
}
