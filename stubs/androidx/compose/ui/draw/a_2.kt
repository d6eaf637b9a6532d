// Stand-in: R8-merged Compose ui draw statics: b = clip(shape), c = clipToBounds, e = drawWithCache, f = drawWithContent, h = rotate, i = shadow with R8's default mask (dp as floats, colors packed); hands on to the real modifiers.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import unitpacking.colorOf

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onBuildDrawCache: Function1<*, *>): Modifier =
        modifier.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)

    @JvmStatic
    fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** shadow(elevation, shape, clip, ambientColor, spotColor); mask bits 2..4 keep the defaults */
    @JvmStatic
    fun i(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation), shape, elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else colorOf(ambientColor),
            if (mask and 16 != 0) DefaultShadowColor else colorOf(spotColor),
        )
}
