// Stand-in: R8 name for kotlin.coroutines.intrinsics.CoroutineSingletons (only COROUTINE_SUSPENDED is read); hands on to the real marker.
package bc

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
