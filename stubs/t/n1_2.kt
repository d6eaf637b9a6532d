// Stand-in: the content lambda (kind 1, a callback and the host state) that R8 grouped into a library lambda class t.n1_2, as left in app/ui5/ScreenContent case 0; what it draws is not in the sources, so invoking it throws.
package t

import androidx.compose.runtime.Composer

class n1_2(val kind: Int, val callback: Any?, val state: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the lambda group n1_2 (kind $kind) is internal to the R8 build")
}
