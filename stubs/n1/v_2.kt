// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo (c = dx1, d = dy1, e = dx2, f = dy2).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias v_2 = PathNode.RelativeReflectiveCurveTo

val PathNode.RelativeReflectiveCurveTo.c: Float
    get() = dx1

val PathNode.RelativeReflectiveCurveTo.d: Float
    get() = dy1

val PathNode.RelativeReflectiveCurveTo.e: Float
    get() = dx2

val PathNode.RelativeReflectiveCurveTo.f: Float
    get() = dy2
