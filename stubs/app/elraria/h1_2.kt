// Stand-in: animation-core's internal SeekableTransitionState.snapTo block as R8 left it in SnapToTargetCoroutine; only the library builds it.
package app.elraria

class h1_2(
    @JvmField val state: Any?,
    @JvmField val target: Any?,
    @JvmField val transition: Any?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
)
