// Stand-in: invented name for animation-core AnimateAsStateKt called with an explicit composer: animateFloat = animateFloatAsState(target, spec); hands on to the real one.
package app.elraria

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object ProgressAnimator {
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, composer: Composer, changed: Int, defaults: Int): State<Float> {
        val animate: @Composable () -> State<Float> = { animateFloatAsState(target, spec, label = "") }
        return uncheckedCast<(Composer, Int) -> State<Float>>(animate)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
