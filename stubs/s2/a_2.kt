// Stand-in: R8 name for androidx.compose.ui.unit.Constraints (a = packed value; statics g/h/i/j = maxHeight/maxWidth/minHeight/minWidth of a packed value, a(...) = copy with R8's default mask); hands on to the real Constraints.
package s2

import androidx.compose.ui.unit.Constraints
import unitpacking.constraintsOf
import unitpacking.packed

typealias a_2 = Constraints

val Constraints.a: Long
    get() = packed()

fun Constraints.Companion.g(packed: Long): Int = constraintsOf(packed).maxHeight

fun Constraints.Companion.h(packed: Long): Int = constraintsOf(packed).maxWidth

fun Constraints.Companion.i(packed: Long): Int = constraintsOf(packed).minHeight

fun Constraints.Companion.j(packed: Long): Int = constraintsOf(packed).minWidth

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set mask bit keeps that bound. */
fun Constraints.Companion.a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = constraintsOf(packed)
    return c.copy(
        minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
    ).packed()
}
