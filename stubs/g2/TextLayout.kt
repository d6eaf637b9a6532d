// Stand-in: R8 member names of androidx.compose.ui.text.TextLayoutResult (a = layoutInput, b = multiParagraph, c = size packed, c(offset) = getCursorRect, d() = hasVisualOverflow) and TextLayoutInput (a = text, b = style, f = overflow's Int value), as the text field code reads them; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import unitpacking.packed

val TextLayoutResult.a: TextLayoutInput
    get() = layoutInput

val TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

val TextLayoutResult.c: Long
    get() = size.packed()

fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)

fun TextLayoutResult.d(): Boolean = hasVisualOverflow

val TextLayoutInput.a: AnnotatedString
    get() = text

val TextLayoutInput.b: TextStyle
    get() = style

val TextLayoutInput.f: Int
    get() = overflow.value
