// Stand-in: R8 name for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package j1

typealias e_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
