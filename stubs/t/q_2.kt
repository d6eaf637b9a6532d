// Stand-in: the draw lambda (y.z_2 and a packed colour) that R8 grouped into a library lambda class t.q_2, as left in app/ui5/ScreenContent case 1 (drawWithContent); what it draws is not in the sources, so invoking it throws.
package t

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class q_2(val value: y.z_2, val color: Long) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope): Unit =
        throw UnsupportedOperationException("the lambda group q_2 is internal to the R8 build")
}
