// Stand-in: invented name for androidx.compose.ui.text.AnnotatedString.Builder (build() = toAnnotatedString); hands on to the real one.
package richtext

import androidx.compose.ui.text.AnnotatedString

typealias TextBuilder = AnnotatedString.Builder

fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()
