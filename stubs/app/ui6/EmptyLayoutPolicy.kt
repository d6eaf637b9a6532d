// Stand-in: foundation-layout's internal EmptyBoxMeasurePolicy, as R8 left it in SelectionDefaults (BoxKt); hands on to the real Box measure policy, which measures a child-less box the same way (min constraints).
package app.ui6

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.boxes.BoxPolicies

object EmptyLayoutPolicy : MeasurePolicy by BoxPolicies.measurePolicy(Alignment.TopStart, false)
