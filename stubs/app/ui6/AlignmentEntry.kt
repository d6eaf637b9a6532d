// Stand-in: foundation-layout's internal BoxMeasurePolicy(alignment, propagateMinConstraints), as R8 left it in SelectionDefaults (BoxKt), ScreenLambda and ColumnPlacementLambda; measures through the real one (BoxKt.maybeCachedBoxMeasurePolicy).
package app.ui6

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.boxes.BoxPolicies

class AlignmentEntry(val alignment: Alignment, val propagateMinConstraints: Boolean) :
    MeasurePolicy by BoxPolicies.measurePolicy(alignment, propagateMinConstraints)
