// Stand-in: R8 name for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package y1

typealias y1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
