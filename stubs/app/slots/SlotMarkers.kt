// Stand-in: invented name for androidx.compose.runtime.Composer.Empty (the empty remembered-slot marker).
package app.slots

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
