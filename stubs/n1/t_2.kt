// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (c = dx, d = dy).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias t_2 = PathNode.RelativeMoveTo

val PathNode.RelativeMoveTo.c: Float
    get() = dx

val PathNode.RelativeMoveTo.d: Float
    get() = dy
