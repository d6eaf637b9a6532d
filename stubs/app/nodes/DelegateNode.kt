// Stand-in: invented name for androidx.compose.ui.node.DelegatableNode.
package app.nodes

typealias DelegateNode = androidx.compose.ui.node.DelegatableNode
