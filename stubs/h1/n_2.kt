// Stand-in: R8 name for ui-graphics' BlendModeColorFilterHelper (API 29; private there): a.a(color, blendMode) = the platform filter, made through the public ColorFilter.tint; hands on to the real one.
package h1

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import unitpacking.blendModeOf
import unitpacking.colorOf

object n_2 {
    @JvmField
    val a: n_2 = this

    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(colorOf(color), blendModeOf(blendMode)).asAndroidColorFilter()
}
