// Stand-in: R8 name for androidx.compose.ui.unit.TextUnit (a = packed value; statics a = equals, b = unit type, c(packed) = value, c = Unspecified's packed value); hands on to the real TextUnit.
package s2

import androidx.compose.ui.unit.TextUnit
import unitpacking.packed
import unitpacking.textUnitOf
import unitpacking.textUnitRawType

typealias m_2 = TextUnit

/** TextUnit(packedValue); the unused vararg keeps it apart from the real (internal) constructor. */
fun m_2(packed: Long, vararg none: Unit): TextUnit = textUnitOf(packed)

val TextUnit.a: Long
    get() = packed()

fun TextUnit.Companion.a(first: Long, second: Long): Boolean = textUnitOf(first) == textUnitOf(second)

/** the unit type's raw value, as TextUnitType holds it */
fun TextUnit.Companion.b(packed: Long): Long = textUnitRawType(packed)

fun TextUnit.Companion.c(packed: Long): Float = textUnitOf(packed).value

val TextUnit.Companion.c: Long
    get() = TextUnit.Unspecified.packed()
