// Stand-in: Compose ui's internal inner coordinator of a layout node (C0() = its measure result), as R8 left it in ActionDispatcher kind 5; only the library builds it.
package y1

import androidx.compose.ui.layout.MeasureResult

interface r0_2 {
    fun C0(): MeasureResult
}
