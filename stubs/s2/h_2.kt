// Stand-in: R8 name for androidx.compose.ui.unit.IntOffset (statics b = y of a packed IntOffset, d = plus of two); hands on to the real IntOffset.
package s2

import androidx.compose.ui.unit.IntOffset
import unitpacking.intOffsetOf
import unitpacking.packed

typealias h_2 = IntOffset

/** IntOffset(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun h_2(packed: Long, vararg none: Unit): IntOffset = intOffsetOf(packed)

val IntOffset.a: Long
    get() = packed()

fun IntOffset.Companion.b(packed: Long): Int = intOffsetOf(packed).y

fun IntOffset.Companion.d(first: Long, second: Long): Long = (intOffsetOf(first) + intOffsetOf(second)).packed()
