// Stand-in: R8 name for androidx.compose.ui.layout.MeasureScope (P(dp) = roundToPx, t(w, h, lines, block) = layout, y() = isLookingAhead); hands on to the real one.
package w1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

typealias m0_2 = MeasureScope

fun MeasureScope.P(dp: Float): Int = Dp(dp).roundToPx()

@Suppress("UNCHECKED_CAST")
fun MeasureScope.t(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit)

fun MeasureScope.y(): Boolean = isLookingAhead
