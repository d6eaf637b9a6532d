// Stand-in: R8 name for androidx.compose.ui.text.style.TextIndent (a = firstLine, b = restLine, as TextUnit packed values); hands on to the real one.
package r2

import androidx.compose.ui.text.style.TextIndent
import unitpacking.packed

typealias p_2 = TextIndent

val TextIndent.a: Long
    get() = firstLine.packed()

val TextIndent.b: Long
    get() = restLine.packed()
