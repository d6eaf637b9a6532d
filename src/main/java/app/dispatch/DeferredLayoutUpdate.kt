/*
 * When invoked, looks up the node at the state's index under root and passes it, with the stored
 * arguments, to target.applyUpdate.
 */
package app.dispatch

import nodes.TreeNode
import indexing.IndexProvider
import lookup.NodeLookup

class DeferredLayoutUpdate(
	val target: LayoutTarget,
	val root: TreeNode,
	val state: LayoutState,
	val timeoutMillis: Long,
	val listener: LayoutListener,
	val enabled: Boolean,
	val animated: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // state must also implement IndexProvider, or this cast throws.
        val index = (state as IndexProvider).index()
        target.applyUpdate(
            NodeLookup.findNode(root, index),
            state,
            timeoutMillis,
            listener,
            enabled,
            animated
        )
    }
}
