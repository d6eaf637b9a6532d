// Stand-in: R8 name for androidx.compose.ui.platform.ViewConfiguration.
package z1

typealias i3_2 = androidx.compose.ui.platform.ViewConfiguration
