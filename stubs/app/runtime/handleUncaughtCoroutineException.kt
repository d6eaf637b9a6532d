// Stand-in: invented name for kotlinx.coroutines' internal handleUncaughtCoroutineException; reached through the public handleCoroutineException with no handler in the context.
package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    handleCoroutineException(context.minusKey(CoroutineExceptionHandler), exception)
}
