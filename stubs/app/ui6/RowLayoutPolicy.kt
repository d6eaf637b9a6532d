// Stand-in: foundation-layout's internal RowMeasurePolicy (its verticalAlignment), as R8 left it in RowPlacementLambda; only the library builds it.
package app.ui6

import androidx.compose.ui.Alignment

interface RowLayoutPolicy {
    val verticalAlignment: Alignment.Vertical
}
