// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.QuadTo (c = x1, d = y1, e = x2, f = y2).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias m_2 = PathNode.QuadTo

val PathNode.QuadTo.c: Float
    get() = x1

val PathNode.QuadTo.d: Float
    get() = y1

val PathNode.QuadTo.e: Float
    get() = x2

val PathNode.QuadTo.f: Float
    get() = y2
