// Stand-in: Compose foundation's internal text-with-link-styles holder (a = the text, c = the cached styled text, d = the style callbacks), as R8 left it in SwitchLambda case 5; only the library builds it.
package e0

import androidx.compose.ui.text.AnnotatedString

interface k2_2 {
    val a: AnnotatedString
    var c: AnnotatedString?
    val d: List<Any?>
}
