// Stand-in: R8 name for animation-core AnimateAsStateKt; a = animateDpAsState(target dp, spec, label, finishedListener) called with an explicit composer (defaults bits 1..3 leave spec, label, listener out); hands on to the real one.
package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun a(
        target: Float, spec: AnimationSpec<*>?, label: String?, finishedListener: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ): State<Dp> {
        val listener: ((Dp) -> Unit)? = if (defaults and 8 != 0) null else uncheckedCast(finishedListener)
        val lbl = if (defaults and 4 != 0) "DpAnimation" else label!!
        val animate: @Composable () -> State<Dp> = if (defaults and 2 != 0) {
            { animateDpAsState(target.dp, label = lbl, finishedListener = listener) }
        } else {
            { animateDpAsState(target.dp, uncheckedCast<AnimationSpec<Dp>>(spec), lbl, listener) }
        }
        return uncheckedCast<(Composer, Int) -> State<Dp>>(animate)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
