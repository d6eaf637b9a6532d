// Stand-in: R8 name for androidx.compose.ui.graphics.layer.GraphicsLayer.
package k1

typealias a_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
