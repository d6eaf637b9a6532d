// Stand-in: R8 member names of androidx.compose.ui.text.TextLayoutResult (a = layoutInput, b = multiParagraph, c = size packed, c(offset) = getCursorRect, d() = hasVisualOverflow, g = getLineForOffset, i / j = getLineLeft / Right, l / e = getLineTop / Bottom) and TextLayoutInput (a = text, b = style, f = overflow's Int value), as the text field code reads them; hands on to the real ones.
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

fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.i(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.j(line: Int): Float = getLineRight(line)

fun TextLayoutResult.l(line: Int): Float = getLineTop(line)

fun TextLayoutResult.e(line: Int): Float = getLineBottom(line)

val TextLayoutInput.a: AnnotatedString
    get() = text

val TextLayoutInput.b: TextStyle
    get() = style

val TextLayoutInput.f: Int
    get() = overflow.value
