// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo (c = dx1, d = dy1, e = dx2, f = dy2).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias u_2 = PathNode.RelativeQuadTo

val PathNode.RelativeQuadTo.c: Float
    get() = dx1

val PathNode.RelativeQuadTo.d: Float
    get() = dy1

val PathNode.RelativeQuadTo.e: Float
    get() = dx2

val PathNode.RelativeQuadTo.f: Float
    get() = dy2
