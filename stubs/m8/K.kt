// Stand-in: R8 name K for MonotonicFrameClock.withFrameNanos (reached through statics.j_2.a0); hands on to the real one.
package m8

import androidx.compose.runtime.MonotonicFrameClock

suspend fun <R> MonotonicFrameClock.K(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
