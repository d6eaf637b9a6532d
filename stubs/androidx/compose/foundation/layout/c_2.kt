// Stand-in: R8-merged foundation-layout SizeKt statics (dp as floats): c = Modifier.fillMaxSize() (field), c(m) = fillMaxHeight, d = fillMaxSize, f = fillMaxWidth, b = fillMaxHeight(fraction), g = height, i = heightIn(min), j = requiredHeight, l = requiredWidth, m = size, p = width; hands on to the real modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun i(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = minHeight.dp)

    @JvmStatic
    fun j(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
