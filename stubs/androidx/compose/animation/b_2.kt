// Stand-in: R8 name for animation EnterExitTransitionKt; b = fadeIn(spec), c = fadeOut(spec); hands on to the real ones.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

object b_2 {
    @JvmStatic
    fun b(spec: FiniteAnimationSpec<Float>): EnterTransition = fadeIn(spec)

    @JvmStatic
    fun c(spec: FiniteAnimationSpec<Float>): ExitTransition = fadeOut(spec)
}
