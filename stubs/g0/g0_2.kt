// Stand-in: Compose foundation's internal LegacyTextInputMethodRequest (its startInput fields: h = value, i = IME options, c = edit-command callback, d = IME-action callback, e = legacy text field state, f = selection manager, g = view configuration), as R8 left it in CompositeLambda kind 3; only the library builds it.
package g0

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

interface g0_2 {
    var h: TextFieldValue
    var i: ImeOptions
    var c: (Any?) -> Unit
    var d: (Any?) -> Unit
    var e: e0.e1_2?
    var f: e0.v1_2.SelectionManager?
    var g: ViewConfiguration?
}
