// Stand-in: invented name for androidx.compose.ui.Modifier.Node.
package nodes

typealias ModifierNode = androidx.compose.ui.Modifier.Node
