// Stand-in: R8 name for androidx.compose.ui.layout.Placeable (a/b = width/height, e = apparentToRealOffset, k0/g1 = placeAt with a layer block / a GraphicsLayer, positions packed); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.placeAtWithBlock
import androidx.compose.ui.layout.placeAtWithLayer
import unitpacking.intOffsetOf
import unitpacking.packed

typealias x0_2 = Placeable

val Placeable.a: Int
    get() = width

val Placeable.b: Int
    get() = height

val Placeable.e: Long
    get() = apparentToRealOffset.packed()

@Suppress("UNCHECKED_CAST")
fun Placeable.k0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) =
    placeAtWithBlock(this, intOffsetOf(position), zIndex, layerBlock as (GraphicsLayerScope.() -> Unit)?)

fun Placeable.g1(position: Long, zIndex: Float, layer: GraphicsLayer) =
    placeAtWithLayer(this, intOffsetOf(position), zIndex, layer)
