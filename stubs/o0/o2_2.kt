// Stand-in: R8 name for Compose runtime's SdkStubsFallbackFrameClock (a = the instance); the real object is package-private, so it is looked up reflectively.
package o0

import androidx.compose.runtime.MonotonicFrameClock

object o2_2 {
    @JvmField
    val a: MonotonicFrameClock = Class.forName("androidx.compose.runtime.SdkStubsFallbackFrameClock")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as MonotonicFrameClock
}
