// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.MoveTo (c = x, d = y).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias l_2 = PathNode.MoveTo

val PathNode.MoveTo.c: Float
    get() = x

val PathNode.MoveTo.d: Float
    get() = y
