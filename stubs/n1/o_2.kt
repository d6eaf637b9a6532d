// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo (c = x, d = y).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias o_2 = PathNode.ReflectiveQuadTo

val PathNode.ReflectiveQuadTo.c: Float
    get() = x

val PathNode.ReflectiveQuadTo.d: Float
    get() = y
