// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (c = x).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias j_2 = PathNode.HorizontalTo

val PathNode.HorizontalTo.c: Float
    get() = x
