package models

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs action off the main thread with busy set to true, then clears busy and calls onDone on the
 * main thread.
 */
class CallbackTask(
    private val action: () -> Unit,
    private val onDone: () -> Unit,
    private val busy: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine body: p1 is the scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        busy.value = true
        try {
            action()
        } finally {
            busy.value = false
        }
        withContext(Dispatchers.Main) { onDone() }
    }
}
