// Stand-in: Compose ui's internal requireLayoutNode (DelegatableNodeKt) and the LayoutNode / NodeChain it leads to, as R8 left them in app/settings/Intrinsics.kt; only the library builds them.
package app.async

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode

object NodeLookups {
    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNodeView =
        throw UnsupportedOperationException("requireLayoutNode is internal to Compose ui")

    interface LayoutNodeView {
        val nodes: NodeChainView
    }

    interface NodeChainView {
        val tail: Modifier.Node
    }
}
