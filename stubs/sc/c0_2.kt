// Stand-in: R8-merged static holder; here its kotlinx.coroutines member R = Job(parent) and its Compose ui node helpers, handed on to the real ones.
package sc

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object c0_2 {
    /** Job(parent) */
    @JvmStatic
    fun R(parent: Job?): CompletableJob = Job(parent)

    /** ObserverModifierNode.observeReads */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> o1(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads(block as () -> Unit)

    /** CompositionLocalConsumerModifierNode.currentValueOf */
    @JvmStatic
    fun <T> o0(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** DelegatableNode.requireDensity */
    @JvmStatic
    fun H1(node: DelegatableNode): Density = node.requireDensity()

    /** DrawModifierNode.invalidateDraw */
    @JvmStatic
    fun d1(node: DrawModifierNode) = node.invalidateDraw()

    /** IntSize.toSize */
    @JvmStatic
    fun b2(size: IntSize): Size = size.toSize()

    /** the node-traversal stack pop of DelegatableNode.kt (private there, so written out) */
    @JvmStatic
    fun J(stack: MutableVector<Modifier.Node>): Modifier.Node? =
        if (stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
