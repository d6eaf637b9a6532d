// Stand-in: R8 name for the app's colour holder ui.theme.ThemeColors (fields lettered in declaration order: h = silverGrey, l = navyBlue, m = midnightBlue, n = lightGrey, p = darkSlate, t = steelBlue, z = lightShadow, B = lightSurface), packed; hands on to ThemeColors.
package sb

import ui.theme.ThemeColors

object a_2 {
    @JvmField val h: Long = ThemeColors.silverGrey
    @JvmField val l: Long = ThemeColors.navyBlue
    @JvmField val m: Long = ThemeColors.midnightBlue
    @JvmField val n: Long = ThemeColors.lightGrey
    @JvmField val p: Long = ThemeColors.darkSlate
    @JvmField val t: Long = ThemeColors.steelBlue
    @JvmField val z: Long = ThemeColors.lightShadow
    @JvmField val B: Long = ThemeColors.lightSurface
}
