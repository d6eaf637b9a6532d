// Stand-in: invented name for androidx.compose.ui.graphics.drawscope.DrawScope; the real one.
package app.canvas

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
