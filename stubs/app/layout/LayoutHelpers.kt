// Stand-in: invented name for an R8-merged holder of outlined composer sequences: afterSpacer = emit Spacer(modifier.height(height)) and hand back the modifier the next node starts from, rememberAction = a0.o0_2.n (build and remember a click handler that calls an action); hands on to the real Spacer and to a0.o0_2.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic
    fun afterSpacer(spacerModifier: Modifier, height: Float, composer: Composer, next: Modifier): Modifier {
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(spacerModifier, height), composer)
        return next
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberAction(action: Function0<*>, kind: Int, composer: Composer): () -> Unit =
        a0.o0_2.n(action as () -> Any?, kind, composer)
}
