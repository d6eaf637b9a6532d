// Stand-in: invented name for ui-unit's TextUnit statics (sp(n) = n.sp, as TextUnit's packed value); hands on to the real one.
package units

import androidx.compose.ui.unit.sp
import unitpacking.packed

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packed()
}
