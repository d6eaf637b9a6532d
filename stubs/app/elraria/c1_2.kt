// Stand-in: animation-core's internal SeekableTransitionState.animateTo block as R8 left it in AnimateOffsetCoroutine; only the library builds it.
package app.elraria

class c1_2(
    @JvmField val spec: Any?,
    @JvmField val state: Any?,
    @JvmField val transition: Any?,
    @JvmField val target: Any?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
)
