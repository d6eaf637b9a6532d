// Stand-in: R8 name for androidx.compose.ui.graphics.SolidColor (a = the color's packed value; v0_2(packed color)); hands on to the real one.
package h1

import androidx.compose.ui.graphics.SolidColor
import unitpacking.colorOf
import unitpacking.packed

typealias v0_2 = SolidColor

fun v0_2(color: Long): SolidColor = SolidColor(colorOf(color))

val SolidColor.a: Long
    get() = value.packed()
