// Stand-in: R8 name for androidx.compose.ui.graphics.Shape (a(size, layoutDirection, density) = createOutline, size packed); hands on to the real one.
package h1

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import unitpacking.sizeOf

typealias s0_2 = Shape

fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(sizeOf(size), layoutDirection, density)
