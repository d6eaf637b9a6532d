// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (c = dx1, d = dy1, e = dx2, f = dy2, g = dx3, h = dy3).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias q_2 = PathNode.RelativeCurveTo

val PathNode.RelativeCurveTo.c: Float
    get() = dx1

val PathNode.RelativeCurveTo.d: Float
    get() = dy1

val PathNode.RelativeCurveTo.e: Float
    get() = dx2

val PathNode.RelativeCurveTo.f: Float
    get() = dy2

val PathNode.RelativeCurveTo.g: Float
    get() = dx3

val PathNode.RelativeCurveTo.h: Float
    get() = dy3
