// Stand-in: Compose foundation's internal TextFieldMeasurePolicy (the core text field's layout), as R8 left it beside StylesContent variant 0; only the library builds it.
package app.textfield

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class Layout(state: TextFieldState, onTextLayout: ic.c_2, value: m2.d0_2, offsetMapping: m2.w_2, density: s2.b_2, maxLines: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        throw UnsupportedOperationException("TextFieldMeasurePolicy is internal to Compose foundation")
}
