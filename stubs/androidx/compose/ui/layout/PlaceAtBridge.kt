// Stand-in: part of w1.x0_2 (R8 Placeable): its protected placeAt calls, made from Placeable's own package; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntOffset

fun placeAtWithBlock(placeable: Placeable, position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) =
    placeable.placeAt(position, zIndex, layerBlock)

fun placeAtWithLayer(placeable: Placeable, position: IntOffset, zIndex: Float, layer: GraphicsLayer) =
    placeable.placeAt(position, zIndex, layer)
