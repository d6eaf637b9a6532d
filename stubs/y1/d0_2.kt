// Stand-in: R8 name for androidx.compose.ui.node.LayoutNode (internal in Compose, so named by its public LayoutInfo; R = nodes, S = layoutDelegate, D = owner, v() = its children vector (c = size, a = content), t() = placeOrder, M() = onZSortedChildrenInvalidated, z() = invalidateLayer; on its NodeChain c = outerCoordinator, d = tail, e = head); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner

typealias d0_2 = LayoutInfo

val LayoutInfo.R: NodeChain
    get() = (this as LayoutNode).nodes

val LayoutInfo.S: LayoutNodeLayoutDelegate
    get() = (this as LayoutNode).layoutDelegate

val LayoutInfo.D: Owner?
    get() = (this as LayoutNode).owner

val NodeChain.c: NodeCoordinator
    get() = outerCoordinator

val NodeChain.d: Modifier.Node
    get() = tail

val NodeChain.e: Modifier.Node
    get() = head

@Suppress("UNCHECKED_CAST")
fun LayoutInfo.v(): MutableVector<LayoutInfo> = (this as LayoutNode)._children as MutableVector<LayoutInfo>

val MutableVector<*>.c: Int
    get() = size

val <T> MutableVector<T>.a: Array<T?>
    get() = this.content

fun LayoutInfo.t(): Int = (this as LayoutNode).placeOrder

fun LayoutInfo.M() = (this as LayoutNode).onZSortedChildrenInvalidated()

fun LayoutInfo.z() = (this as LayoutNode).invalidateLayer()
