// Stand-in: Compose foundation's internal MarqueeModifierNode, as R8 left it in SwitchLambda case 1 and FlingLambda (H0() / I0() = container / content width, I = iterations, J = repeat delay, K = initial delay, L = velocity, S = the offset animatable); only the library builds it.
package app.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.node.DelegatableNode

interface a2_2 : DelegatableNode {
    fun H0(): Int
    fun I0(): Int
    val I: Int
    val J: Int
    val K: Int
    val L: Float
    val S: Animatable<Float, AnimationVector1D>
}
