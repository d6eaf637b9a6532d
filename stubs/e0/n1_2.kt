// Stand-in: Compose foundation's internal text-link styles builder scope (a = the AnnotatedString.Builder), as R8 left it in SwitchLambda case 5 and CompositeLambda; only the library builds it.
package e0

import androidx.compose.ui.text.AnnotatedString

class n1_2(builder: AnnotatedString.Builder) {
    @JvmField
    val a: AnnotatedString.Builder = builder

    init {
        throw UnsupportedOperationException("the link styles builder scope is internal to Compose foundation")
    }
}
