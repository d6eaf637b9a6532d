// Stand-in: R8 name for animation AnimationModifierKt; a = animateContentSize(modifier, spec) (mask bit 1 = default spec); hands on to the real one.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        if (mask and 1 != 0) modifier.animateContentSize() else modifier.animateContentSize(spec!!)
}
