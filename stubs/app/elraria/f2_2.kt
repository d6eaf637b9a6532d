// Stand-in: animation-core's internal Transition state as R8 left it in PageActionLambda/AnimateOffsetCoroutine (i = animations, j = child transitions, m = total duration in ns); only the library builds it.
package app.elraria

import androidx.compose.runtime.State

interface f2_2 {
    val i: MutableList<a2_2>
    val j: MutableList<f2_2>
    val m: State<Any?>
}
