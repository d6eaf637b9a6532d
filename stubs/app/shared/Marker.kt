// Stand-in: invented name for an R8-merged holder: boxAlignment is Box's default content alignment (Alignment.TopStart); instances are plain marker objects.
package app.shared

import androidx.compose.ui.Alignment

class Marker {
    companion object {
        @JvmField
        val boxAlignment: Alignment = Alignment.TopStart
    }
}
