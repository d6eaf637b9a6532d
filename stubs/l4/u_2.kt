// Stand-in: navigation-compose NavHost's back-progress coroutine (seeks the transition to the entry by the gesture's fraction), as R8 left it in app/ui5/ScreenContent case 3; hands on to the real seekTo.
package l4

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation

class u_2(
    private val fraction: Float,
    private val state: SeekableTransitionState<Any?>,
    private val entry: NavBackStackEntry,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val seek: suspend () -> Unit = { state.seekTo(fraction, entry) }
        return (seek as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}
