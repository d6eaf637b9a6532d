// Stand-in: R8 name for androidx.compose.ui.graphics.drawscope.Stroke (j_2(width, miter, cap, join, mask) = its default-argument constructor); hands on to the real one.
package j1

import androidx.compose.ui.graphics.drawscope.Stroke
import unitpacking.strokeCapOf
import unitpacking.strokeJoinOf

typealias j_2 = Stroke

fun j_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = if (mask and 1 != 0) 0.0f else width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else strokeCapOf(cap),
    join = if (mask and 8 != 0) Stroke.DefaultJoin else strokeJoinOf(join),
)
