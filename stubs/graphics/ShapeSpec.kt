// Stand-in: invented name for androidx.compose.ui.graphics.Shape.
package graphics

typealias ShapeSpec = androidx.compose.ui.graphics.Shape
