// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (c = y).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias y_2 = PathNode.VerticalTo

val PathNode.VerticalTo.c: Float
    get() = y
