package models

import androidx.compose.runtime.MutableState
import data.Params
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Hands params to target, with busy true while it does (the trailing continuation is the coroutine-body form). */
class ParamsTask(
    private val params: Params,
    private val target: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine body: p1 is the scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        busy.value = true
        target.value = params
        busy.value = false
    }
}
