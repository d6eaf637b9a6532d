// Stand-in: R8 name for Compose runtime's SdkStubsFallbackFrameClock (a = the instance), package-private in the runtime and used only where no main looper exists; it throws.
package o0

import androidx.compose.runtime.MonotonicFrameClock

object o2_2 {
    val a: MonotonicFrameClock
        get() = throw UnsupportedOperationException("library internal")
}
