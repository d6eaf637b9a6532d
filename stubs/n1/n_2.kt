// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo (c = x1, d = y1, e = x2, f = y2).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias n_2 = PathNode.ReflectiveCurveTo

val PathNode.ReflectiveCurveTo.c: Float
    get() = x1

val PathNode.ReflectiveCurveTo.d: Float
    get() = y1

val PathNode.ReflectiveCurveTo.e: Float
    get() = x2

val PathNode.ReflectiveCurveTo.f: Float
    get() = y2
