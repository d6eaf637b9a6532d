// Stand-in: R8 name for androidx.compose.ui.geometry.Rect.
package g1

typealias d_2 = androidx.compose.ui.geometry.Rect
