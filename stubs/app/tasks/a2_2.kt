// Stand-in: Compose foundation's internal MarqueeModifierNode, as R8 left it in SwitchLambda case 1 and FlingLambda (H0() / I0() = container / content width, I = iterations, J = repeat delay, K = initial delay, L = velocity, S = the offset animatable, whose e(target, continuation) = snapTo run with the caller's continuation, handed on to the real one); only the library builds it.
package app.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.node.DelegatableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface a2_2 : DelegatableNode {
    fun H0(): Int
    fun I0(): Int
    val I: Int
    val J: Int
    val K: Int
    val L: Float
    val S: Animatable<Float, AnimationVector1D>
}

@Suppress("UNCHECKED_CAST")
fun Animatable<Float, AnimationVector1D>.e(target: Float, continuation: Continuation<*>): Any? {
    val snap: suspend () -> Unit = { snapTo(target) }
    return snap.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
