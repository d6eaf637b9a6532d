// Stand-in: invented name for kotlinx.coroutines builders (launch with the R8 defaults mask or a block; scope / createScope / scopeFor / scopeOf / contextOf = CoroutineScope(context)) and an R8 StringBuilder outlines (startBuilder); hands on to the real ones.
package app.compose.local

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Builders {
    /** launch$default: bit 1 of defaults leaves out the context, bit 2 the start */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            uncheckedCast(block),
        )

    /** the same launch$default under another invented name */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        launch(scope, context, start, block, defaults)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun contextOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** StringBuilder(prefix).append(value).append(suffix) */
    @JvmStatic
    fun startBuilder(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** StringBuilder(first).append(each of the rest), the longer outline. */
    @JvmStatic
    fun startBuilder(first: String, vararg rest: Any?): StringBuilder = StringBuilder(first).apply { rest.forEach { append(it) } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
