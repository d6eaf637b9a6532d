// Stand-in: R8 name for androidx.compose.ui.text.AnnotatedString (a = text).
package g2

import androidx.compose.ui.text.AnnotatedString

typealias e_2 = AnnotatedString

val AnnotatedString.a: String
    get() = text
