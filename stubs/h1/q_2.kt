// Stand-in: R8 name for androidx.compose.ui.graphics.Brush.
package h1

typealias q_2 = androidx.compose.ui.graphics.Brush
