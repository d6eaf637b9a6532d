// Stand-in: R8 name for Compose runtime's DefaultChoreographerFrameClock (a = the instance; package-private in the runtime): the main thread's Choreographer frame clock, handed on to the public AndroidUiDispatcher.Main's MonotonicFrameClock.
package o0

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher

object g0_2 {
    @JvmField
    val a: MonotonicFrameClock = AndroidUiDispatcher.Main[MonotonicFrameClock]!!
}
