// Stand-in: R8 name for androidx.compose.ui.graphics.Outline.Rectangle (a = rect).
package h1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

typealias j0 = Outline.Rectangle

val Outline.Rectangle.a: Rect
    get() = rect
