/*
 * Built and remembered by GuideTipsContent kind 0. It makes an icon image from the draw scope at
 * half of g1.f_2.d(e()), builds a color filter for the captured color, and hands content, clipped,
 * image and tint to DrawIconAction through the scope's a call.
 */
package app.ui.guide

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import drawing.DrawIconAction
import icons.createIconImage
import g1.*
import h1.*
import e1.*

class TintDrawLambda(val color: Long, val content: () -> Unit, val clipped: Boolean) : (e1.e_2) -> Any
 {
    override fun invoke(drawWithContent: e1.e_2): Any {
        val image = createIconImage(drawWithContent, g1.f_2.d(drawWithContent.e()) / 2f)

        // Newer platforms build the color filter directly, older ones fall back to a PorterDuff filter
        val filter: ColorFilter
        if (Build.VERSION.SDK_INT >= 29) {
            filter = h1.n_2.a.a(color, 5)
        } else {
            val argb = androidx.compose.ui.graphics.a_2.y(color)
            val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.B(5)
            filter = PorterDuffColorFilter(argb, mode)
        }
        // The tint pairs the color and the value 5 with the filter built from them.
        val tint = h1.m_2(color, 5, filter)

        return drawWithContent.a(DrawIconAction(content, clipped, image, tint))
    }
}
