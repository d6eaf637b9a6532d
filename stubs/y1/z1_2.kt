// Stand-in: R8 name for androidx.compose.ui.node.TraversableNode.
package y1

typealias z1_2 = androidx.compose.ui.node.TraversableNode
