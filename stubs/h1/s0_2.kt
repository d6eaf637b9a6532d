// Stand-in: R8 name for androidx.compose.ui.graphics.Shape (a(size, layoutDirection, density) is createOutline in the node code that uses it).
package h1

typealias s0_2 = androidx.compose.ui.graphics.Shape
