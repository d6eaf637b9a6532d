// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (c = dy).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias x_2 = PathNode.RelativeVerticalTo

val PathNode.RelativeVerticalTo.c: Float
    get() = dy
