// Stand-in: R8 name for androidx.compose.ui.text.input.EditProcessor (a(commands) = apply); hands on to the real one.
package m2

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

typealias i_2 = EditProcessor

@Suppress("UNCHECKED_CAST")
fun EditProcessor.a(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)
