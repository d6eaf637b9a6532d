// Stand-in: R8 name for androidx.compose.ui.graphics.Outline.
package h1

typealias l0_2 = androidx.compose.ui.graphics.Outline
