// Stand-in: invented name for androidx.compose.ui.node.Owner (internal in Compose, so named by the public RootForTest that its one implementation, AndroidComposeView, also is).
package nodes

typealias NodeOwner = androidx.compose.ui.node.RootForTest
