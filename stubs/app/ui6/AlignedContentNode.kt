// Stand-in: foundation-layout's internal WrapContentNode (its alignmentCallback), as R8 left it in RowPlacementLambda; only the library builds it.
package app.ui6

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface AlignedContentNode {
    val alignmentCallback: (IntSize, LayoutDirection) -> IntOffset
}
