// Stand-in: R8 name for androidx.compose.ui.platform.AbstractComposeView.
package z1

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
