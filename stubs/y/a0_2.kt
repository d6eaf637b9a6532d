// Stand-in: R8 name for foundation-layout PaddingValuesImpl, as PaddingValues: a0_2(start, top, end, bottom) in dp, a(direction) = calculateLeftPadding, b = calculateTopPadding, both as raw dp floats; hands on to the real ones.
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias a0_2 = PaddingValues

fun a0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun PaddingValues.a(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

val PaddingValues.b: Float
    get() = calculateTopPadding().value
