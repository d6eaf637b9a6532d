// Stand-in: R8 name for androidx.compose.ui.graphics.drawscope.DrawStyle.
package j1

typealias g_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
