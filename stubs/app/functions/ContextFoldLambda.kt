// Stand-in: kotlinx.coroutines' internal ThreadContextKt fold lambdas (countAll, findOne, updateState), as R8 left them in app/threadcontext/ThreadContextKt.kt; only the library builds it.
package app.functions

import kotlin.coroutines.CoroutineContext

class ContextFoldLambda private constructor(private val what: String) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? =
        throw UnsupportedOperationException("$what is internal to kotlinx.coroutines")

    companion object {
        @JvmField val COUNT_ELEMENTS = ContextFoldLambda("ThreadContextKt.countAll")
        @JvmField val FIND_ELEMENT = ContextFoldLambda("ThreadContextKt.findOne")
        @JvmField val UPDATE_STATE = ContextFoldLambda("ThreadContextKt.updateState")
    }
}
