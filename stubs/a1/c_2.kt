// Stand-in: R8 name for androidx.compose.ui.Alignment.
package a1

typealias c_2 = androidx.compose.ui.Alignment
