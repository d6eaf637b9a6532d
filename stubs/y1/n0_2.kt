// Stand-in: Compose ui's internal LayoutNodeLayoutDelegate (a = its layout node, a() = outer coordinator, k = next child place order, t = last constraints), as R8 left it in SwitchLambda case 14, DispatchTask and ActionDispatcher; only the library builds it.
package y1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

interface n0_2 {
    val a: LayoutInfo
    fun a(): Coordinator
    var k: Int
    val t: Long

    /** NodeCoordinator: J = wrappedBy, e = apparentToRealOffset, C0() = measureResult, f = performMeasure, g1 / k0 = placeAt with a layer / layer block */
    abstract class Coordinator : Placeable() {
        abstract val J: Coordinator?
        abstract val D: Placeable.PlacementScope
        abstract val e: Long
        abstract fun C0(): MeasureResult
        abstract fun f(constraints: Long)
        abstract fun g1(position: Long, zIndex: Float, layer: GraphicsLayer)
        abstract fun k0(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)
    }
}
