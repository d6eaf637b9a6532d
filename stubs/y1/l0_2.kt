// Stand-in: Compose ui's internal MeasurePassDelegate (b0 = its layout delegate, k(state) = layout state, s() = inner coordinator, V / W / X / Y = last layer block / layer / position / zIndex), as R8 left it in SwitchLambda case 14 and DispatchTask kind 0; only the library builds it.
package y1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

interface l0_2 {
    val b0: n0_2
    fun k(state: Any?)
    fun s(): n0_2.Coordinator
    val V: ((GraphicsLayerScope) -> Unit)?
    val W: GraphicsLayer?
    val X: Long
    val Y: Float
}
