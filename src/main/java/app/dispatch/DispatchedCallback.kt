/*
 * Holds the arguments for one layout call and, when invoked, resolves the node at the state's
 * index under root and passes everything to target, choosing the call by kind.
 */
package app.dispatch

import nodes.TreeNode
import indexing.IndexProvider
import lookup.NodeLookup

class DispatchedCallback(
	val kind: Int,
	val target: LayoutTarget,
	val root: TreeNode,
	val state: LayoutState,
	val timeoutMillis: Long,
	val listener: LayoutListener,
	val flagA: Boolean,
	val flagB: Boolean,
	val scale: Float
) : Function0<Unit> {

	override fun invoke(): Unit = execute()

	/**
	 * kind 0 calls layoutNow; every other value, negatives included, calls layoutLater with
	 * identical arguments.
	 */
	private fun execute(): Unit = when (kind) {
		0    -> {
			val nodeId = (state as IndexProvider).index()
			val node   = NodeLookup.findNode(root, nodeId)
			target.layoutNow(
				node,
				state,
				timeoutMillis,
				listener,
				flagA,
				flagB,
				scale
			)
		}

		else -> {
			val nodeId = (state as IndexProvider).index()
			val node   = NodeLookup.findNode(root, nodeId)
			target.layoutLater(
				node,
				state,
				timeoutMillis,
				listener,
				flagA,
				flagB,
				scale
			)
		}
	}

}
