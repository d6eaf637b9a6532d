// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (c = dx, d = dy).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias s_2 = PathNode.RelativeLineTo

val PathNode.RelativeLineTo.c: Float
    get() = dx

val PathNode.RelativeLineTo.d: Float
    get() = dy
