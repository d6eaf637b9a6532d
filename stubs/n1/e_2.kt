// Stand-in: R8 name for androidx.compose.ui.graphics.vector.ImageVector.
package n1

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
