// Stand-in: R8 name for Compose runtime's DefaultChoreographerFrameClock (a = the instance); the real object is package-private, so it is looked up reflectively.
package o0

import androidx.compose.runtime.MonotonicFrameClock

object g0_2 {
    @JvmField
    val a: MonotonicFrameClock = Class.forName("androidx.compose.runtime.DefaultChoreographerFrameClock")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as MonotonicFrameClock
}
