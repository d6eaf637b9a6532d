// Stand-in: R8 name for androidx.compose.ui.unit.LayoutDirection.
package s2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
