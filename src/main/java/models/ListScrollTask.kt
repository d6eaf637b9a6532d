package models

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Scrolls a lazy list back to its first item (the trailing continuation is the coroutine-body form). */
class ListScrollTask(private val listState: LazyListState, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine body: p1 is the scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run(p1 as CoroutineScope) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
