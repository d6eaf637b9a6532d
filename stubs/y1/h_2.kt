// Stand-in: R8 name for androidx.compose.ui.node.CompositionLocalConsumerModifierNode as an app node class implements it, with the Modifier.Node overrides that class carries under R8 names (B0 = onReset, w0 = shouldAutoInvalidate); interfaces can't override Modifier.Node's members, so these two stay unconnected.
package y1

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface h_2 : CompositionLocalConsumerModifierNode {
    fun B0() {}

    fun w0(): Boolean = true
}
