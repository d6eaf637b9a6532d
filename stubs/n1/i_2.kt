// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.CurveTo (c = x1, d = y1, e = x2, f = y2, g = x3, h = y3).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias i_2 = PathNode.CurveTo

val PathNode.CurveTo.c: Float
    get() = x1

val PathNode.CurveTo.d: Float
    get() = y1

val PathNode.CurveTo.e: Float
    get() = x2

val PathNode.CurveTo.f: Float
    get() = y2

val PathNode.CurveTo.g: Float
    get() = x3

val PathNode.CurveTo.h: Float
    get() = y3
