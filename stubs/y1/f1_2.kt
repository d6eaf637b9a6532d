// Stand-in: R8 name for androidx.compose.ui.node.NodeCoordinator (internal in Compose; N0(canvas, layer) = draw, J = wrappedBy, a1() = invalidateLayer, D = placementScope, R0() = lookaheadDelegate, as the plain j0.Lookahead stand-in, which throws); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package y1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.NodeCoordinator

typealias f1_2 = NodeCoordinator

fun NodeCoordinator.N0(canvas: Canvas, graphicsLayer: GraphicsLayer?) = draw(canvas, graphicsLayer)

val NodeCoordinator.J: NodeCoordinator?
    get() = wrappedBy

fun NodeCoordinator.a1() = invalidateLayer()

val NodeCoordinator.D: Placeable.PlacementScope
    get() = placementScope

fun NodeCoordinator.R0(): j0.Lookahead? =
    throw UnsupportedOperationException("the lookahead delegate's placing flag is internal to Compose ui")
