// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo (c = dx, d = dy).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias w_2 = PathNode.RelativeReflectiveQuadTo

val PathNode.RelativeReflectiveQuadTo.c: Float
    get() = dx

val PathNode.RelativeReflectiveQuadTo.d: Float
    get() = dy
