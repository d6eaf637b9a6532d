// Stand-in: R8-merged Compose ui draw statics; here h = alpha(modifier, alpha), handed on to the real modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
