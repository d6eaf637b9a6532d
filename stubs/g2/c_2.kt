// Stand-in: R8 name for androidx.compose.ui.text.AnnotatedString.Builder (b(text) = append, a(style, start, end) = addStyle, f() = toAnnotatedString); hands on to the real one.
package g2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias c_2 = AnnotatedString.Builder

fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)

fun AnnotatedString.Builder.a(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()
