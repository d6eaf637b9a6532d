// Stand-in: a library-internal coroutineScope body (MapBuilder) and the object it captures (Store), meaning not recoverable, as R8 left them in app/textfield/ClearSuspendLambda.kt; only the library builds them.
package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface Store

class MapBuilder(@JvmField val store: Store, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("this coroutine body is internal to the library")
    }
}
