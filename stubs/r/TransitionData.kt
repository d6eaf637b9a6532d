// Stand-in: animation's internal TransitionData and Scale of Enter/ExitTransition (a = data, a.b = scale, scale.b = transform origin), as R8 left them in DispatchingLambda kind 4; only the library builds them.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

interface TransitionData {
    val b: Scale?

    interface Scale {
        val b: Long
    }
}

val EnterTransition.a: TransitionData
    get() = throw UnsupportedOperationException("EnterTransition's data is internal to Compose animation")

val ExitTransition.a: TransitionData
    get() = throw UnsupportedOperationException("ExitTransition's data is internal to Compose animation")
