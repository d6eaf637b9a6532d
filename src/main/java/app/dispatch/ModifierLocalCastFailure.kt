package app.dispatch

import nodes.ModifierNode
import app.ui.compose.LongHashing

/**
 * Casts the owner's modifier node and hands it to [LongHashing.reportCastFailure], which never returns.
 */
class ModifierLocalCastFailure(
	val owner: ModifierOwner
) : Function0<Unit> {
    override fun invoke() {
        // If the node is not a ModifierNode, this cast throws ClassCastException before anything
        // is reported.
        val node = owner.modifierNode as ModifierNode
        LongHashing.reportCastFailure(node)
    }
}
