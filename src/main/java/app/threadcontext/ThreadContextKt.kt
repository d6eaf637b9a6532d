package app.threadcontext

import app.common.MarkerSymbol
import app.functions.ContextFoldLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marker state for a context that carries no thread elements.
val NO_THREAD_ELEMENTS = MarkerSymbol("NO_THREAD_ELEMENTS", 5)

// Fold that counts the thread elements of a context.
val countKey: ContextFoldLambda = ContextFoldLambda.COUNT_ELEMENTS

// Fold that picks the thread element of a context.
val stateKey: ContextFoldLambda = ContextFoldLambda.FIND_ELEMENT

// Fold that collects the thread elements into a ThreadStateElement.
val copyKey: ContextFoldLambda = ContextFoldLambda.UPDATE_STATE

// Restores the thread context from the state returned by updateThreadContext.
fun restoreThreadContext(ctx: CoroutineContext, value: Any?) {
    if (value === NO_THREAD_ELEMENTS) return
    if (value !is ThreadStateElement) {
        val element = ctx.fold<Any?>(null, stateKey) as ThreadContextElement<Any?>
        element.restoreThreadContext(ctx, value)
        return
    }
    val states = value.states
    val elements = ctx.fold(ArrayList<ThreadContextElement<Any?>>()) { acc, e ->
        if (e is ThreadContextElement<*>) acc.add(e as ThreadContextElement<Any?>)
        acc
    }
    val last = states.size - 1
    // Restore the saved elements in reverse order.
    for (i in last downTo 0) {
        elements[i].restoreThreadContext(ctx, states[i])
    }
}

// Number of thread elements in the context.
fun initialThreadState(ctx: CoroutineContext): Any = ctx.fold<Any?>(0, countKey)!!

// Installs the thread elements of the context and returns the state to restore.
fun updateThreadContext(ctx: CoroutineContext, count: Any?): Any? {
    val state = count ?: initialThreadState(ctx)
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> ctx.fold<Any?>(ThreadStateElement(ctx, state), copyKey)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(ctx)
    }
}
