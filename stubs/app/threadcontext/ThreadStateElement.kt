// Stand-in: kotlinx.coroutines' internal ThreadState (saved thread-context values of n elements), as R8 left it in app/threadcontext/ThreadContextKt.kt; only the library builds it.
package app.threadcontext

import kotlin.coroutines.CoroutineContext

class ThreadStateElement(val context: CoroutineContext, n: Int) {
    val states: Array<Any?> = arrayOfNulls(n)
}
