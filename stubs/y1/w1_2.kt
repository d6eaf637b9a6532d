// Stand-in: R8 name for androidx.compose.ui.semantics.SemanticsModifierNode (f0() = shouldClearDescendantSemantics, i0() = shouldMergeDescendantSemantics, T(config) = applySemantics on that configuration); hands on to the real one.
package y1

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias w1_2 = SemanticsModifierNode

fun SemanticsModifierNode.f0(): Boolean = shouldClearDescendantSemantics

fun SemanticsModifierNode.i0(): Boolean = shouldMergeDescendantSemantics

fun SemanticsModifierNode.T(config: SemanticsConfiguration) = with(config) { applySemantics() }
