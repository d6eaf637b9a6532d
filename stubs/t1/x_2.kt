// Stand-in: R8 name for androidx.compose.ui.input.pointer.PointerInputScope.
package t1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
