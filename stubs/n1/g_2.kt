// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.ArcTo (c = horizontalEllipseRadius, d = verticalEllipseRadius, e = theta, f = isMoreThanHalf, g = isPositiveArc, h = arcStartX, i = arcStartY).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias g_2 = PathNode.ArcTo

val PathNode.ArcTo.c: Float
    get() = horizontalEllipseRadius

val PathNode.ArcTo.d: Float
    get() = verticalEllipseRadius

val PathNode.ArcTo.e: Float
    get() = theta

val PathNode.ArcTo.f: Boolean
    get() = isMoreThanHalf

val PathNode.ArcTo.g: Boolean
    get() = isPositiveArc

val PathNode.ArcTo.h: Float
    get() = arcStartX

val PathNode.ArcTo.i: Float
    get() = arcStartY
