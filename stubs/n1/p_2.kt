// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo (c = horizontalEllipseRadius, d = verticalEllipseRadius, e = theta, f = isMoreThanHalf, g = isPositiveArc, h = arcStartDx, i = arcStartDy).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias p_2 = PathNode.RelativeArcTo

val PathNode.RelativeArcTo.c: Float
    get() = horizontalEllipseRadius

val PathNode.RelativeArcTo.d: Float
    get() = verticalEllipseRadius

val PathNode.RelativeArcTo.e: Float
    get() = theta

val PathNode.RelativeArcTo.f: Boolean
    get() = isMoreThanHalf

val PathNode.RelativeArcTo.g: Boolean
    get() = isPositiveArc

val PathNode.RelativeArcTo.h: Float
    get() = arcStartDx

val PathNode.RelativeArcTo.i: Float
    get() = arcStartDy
