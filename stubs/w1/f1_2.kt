// Stand-in: R8 name for androidx.compose.ui.layout.SubcomposeLayoutState.
package w1

typealias f1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
