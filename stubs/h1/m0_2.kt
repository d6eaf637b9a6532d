// Stand-in: R8 name for androidx.compose.ui.graphics.Path.
package h1

typealias m0_2 = androidx.compose.ui.graphics.Path
