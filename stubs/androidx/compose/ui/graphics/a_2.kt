// Stand-in: R8-merged Compose ui-graphics statics: y(color) = toArgb, B(blendMode) = toPorterDuffMode, e(r, g, b, a, mask) = Color(red, green, blue, alpha) in sRGB; colors packed; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics

import unitpacking.blendModeOf
import unitpacking.colorOf
import unitpacking.packed

object a_2 {
    @JvmStatic
    fun y(color: Long): Int = colorOf(color).toArgb()

    @JvmStatic
    fun B(blendMode: Int): android.graphics.PorterDuff.Mode = blendModeOf(blendMode).toPorterDuffMode()

    /** Color(red, green, blue, alpha, colorSpace) with the color space left at its default (mask bit 4) */
    @JvmStatic
    fun e(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).packed()
}
