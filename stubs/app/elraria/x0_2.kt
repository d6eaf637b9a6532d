// Stand-in: animation-core's internal MutatorMutex.mutate as R8 left it in AnimateOffsetCoroutine/SnapToTargetCoroutine; only the library reaches it.
package app.elraria

object x0_2 {
    suspend fun a(mutex: Any?, block: Any?): Any? =
        throw UnsupportedOperationException("SeekableTransitionState's mutex is internal to Compose animation")
}
