// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.LineTo (c = x, d = y).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias k_2 = PathNode.LineTo

val PathNode.LineTo.c: Float
    get() = x

val PathNode.LineTo.d: Float
    get() = y
