// Stand-in: Compose ui's internal MeasurePassDelegate (b0 = its layout delegate, k(state) = layout state, s() = inner coordinator, V / W / X / Y = last layer block / layer / position / zIndex; B / C = previous / current place order, N = placed under the motion frame of reference, F = how its parent measured it, x0() = mark subtree not placed; a layout delegate's r = its measure pass delegate), as R8 left it in SwitchLambda case 14 and DispatchTask kind 0; only the library builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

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
    var B: Int
    var C: Int
    var N: Boolean
    var F: Int
    fun x0()
}

val androidx.compose.ui.node.LayoutNodeLayoutDelegate.r: l0_2
    get() = throw UnsupportedOperationException("the measure pass delegate's place order is internal to Compose ui")
