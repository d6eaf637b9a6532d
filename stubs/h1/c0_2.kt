// Stand-in: R8 name for androidx.compose.ui.graphics.GraphicsLayerScope.
package h1

typealias c0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
