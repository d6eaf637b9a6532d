// Stand-in: R8 name for androidx.compose.ui.window.DialogProperties.
package v2

typealias k_2 = androidx.compose.ui.window.DialogProperties
