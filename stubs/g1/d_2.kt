// Stand-in: R8 name for androidx.compose.ui.geometry.Rect (a/b/c/d = left/top/right/bottom; on RoundRect also h = bottomLeftCornerRadius, packed).
package g1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import unitpacking.offsetOf
import unitpacking.packed

typealias d_2 = Rect

val Rect.a: Float
    get() = left

val Rect.b: Float
    get() = top

val Rect.c: Float
    get() = right

val Rect.d: Float
    get() = bottom

val RoundRect.a: Float
    get() = left

val RoundRect.b: Float
    get() = top

val RoundRect.c: Float
    get() = right

val RoundRect.d: Float
    get() = bottom

val RoundRect.h: Long
    get() = bottomLeftCornerRadius.packed()

/** translate(offset), the offset packed */
fun Rect.f(offset: Long): Rect = translate(offsetOf(offset))
