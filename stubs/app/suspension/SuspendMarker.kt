// Stand-in: invented name for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED; hands on to the real one.
package app.suspension

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
