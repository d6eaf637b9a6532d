// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (c = dx).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias r_2 = PathNode.RelativeHorizontalTo

val PathNode.RelativeHorizontalTo.c: Float
    get() = dx
