// Stand-in: invented name for androidx.compose.ui.node.LayoutNode (internal in Compose, so named by its public LayoutInfo, as y1.d0_2).
package nodes

typealias TreeNode = androidx.compose.ui.layout.LayoutInfo
