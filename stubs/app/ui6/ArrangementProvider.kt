// Stand-in: invented name for an R8-merged foundation-layout class: foundation-layout's internal ColumnMeasurePolicy (its horizontalAlignment, read in ColumnPlacementLambda; only the library builds it) carrying Column's and Row's default arrangements as statics (columnArrangement = Arrangement.Top, rowArrangement = Arrangement.Start; hands on to the real ones).
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

interface ArrangementProvider {
    val horizontalAlignment: Alignment.Horizontal

    companion object {
        val columnArrangement: Arrangement.Vertical = Arrangement.Top

        val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    }
}
