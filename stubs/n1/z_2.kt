// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode (a = isCurve, b = isQuad).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias z_2 = PathNode

val PathNode.a: Boolean
    get() = isCurve

val PathNode.b: Boolean
    get() = isQuad
