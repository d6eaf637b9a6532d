// Stand-in: invented name for androidx.compose.ui.Modifier.Node (a node chain's tail); attached is its isAttached.
package app.nodes

import androidx.compose.ui.Modifier

typealias TailNode = Modifier.Node

val Modifier.Node.attached: Boolean
    get() = isAttached
