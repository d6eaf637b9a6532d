/*
 * Suspends while a MapBuilder made from the store runs in a new coroutine scope.
 */
package app.textfield

import app.state.MapBuilder
import app.state.Store
import kotlinx.coroutines.coroutineScope

class ClearSuspendLambda(val store: Store) {
    suspend fun invoke() {
        val block = MapBuilder(store, null)
        coroutineScope(block)
    }
}
