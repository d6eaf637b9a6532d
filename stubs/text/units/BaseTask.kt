// Stand-in: invented name for androidx.compose.ui.unit.TextUnitType as Java code holds it (value = the type bits; valueEquals = equality of two types); hands on to the real one.
package text.units

import unitpacking.textUnitTypeOf

class BaseTask(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun valueEquals(type: Long, other: Long): Boolean = textUnitTypeOf(type) == textUnitTypeOf(other)
    }
}
