// Stand-in: R8 name for androidx.compose.ui.unit.TextUnitType; hands on to the real one.
package s2

import androidx.compose.ui.unit.TextUnitType
import unitpacking.textUnitTypeOf

typealias n_2 = TextUnitType

/** TextUnitType(type); the unused vararg keeps it apart from the real (internal) constructor. */
fun n_2(type: Long, vararg none: Unit): TextUnitType = textUnitTypeOf(type)
