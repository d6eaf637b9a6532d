// Stand-in: Compose foundation's internal TextFieldSelectionManager (b = offset mapping, d = field state, i() = current drag position, m() = value, p = dragging handle), as R8 left it in SwitchLambda case 7 and the text-field lambdas; only the library builds it.
package i0

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

interface o0_2 {
    val b: OffsetMapping
    val d: e0.e1_2?
    fun i(): Offset?
    fun m(): TextFieldValue
    val p: State<Any?>
}
