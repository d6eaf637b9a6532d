// Stand-in: R8 name for androidx.compose.ui.unit.IntSize (a = packed value; statics a = equals, b = height of a packed IntSize); hands on to the real IntSize.
package s2

import androidx.compose.ui.unit.IntSize
import unitpacking.intSizeOf
import unitpacking.packed

typealias j_2 = IntSize

/** IntSize(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun j_2(packed: Long, vararg none: Unit): IntSize = intSizeOf(packed)

val IntSize.a: Long
    get() = packed()

fun IntSize.Companion.a(first: Long, second: Long): Boolean = intSizeOf(first) == intSizeOf(second)

fun IntSize.Companion.b(packed: Long): Int = intSizeOf(packed).height
