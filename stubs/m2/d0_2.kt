// Stand-in: R8 name for androidx.compose.ui.text.input.TextFieldValue (a = annotatedString, b = selection packed, c = composition; static a(value, text, selection, mask) = copy with R8's default mask); hands on to the real one.
package m2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unitpacking.packed
import unitpacking.textRangeOf

typealias d0_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString
    get() = annotatedString

val TextFieldValue.b: Long
    get() = selection.packed()

val TextFieldValue.c: TextRange?
    get() = composition

/** copy(annotatedString, selection, composition); mask bits 0..2 keep the current value */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        if (mask and 1 != 0 || text == null) value.annotatedString else text,
        if (mask and 2 != 0) value.selection else textRangeOf(selection),
    )
