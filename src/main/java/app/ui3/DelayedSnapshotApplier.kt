/*
 * Runs as a coroutine block that first lowers a loading flag. It then passes the stored entry for
 * the current key to onComplete, if there is one, and raises the flag again after 100 ms.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class DelayedSnapshotApplier(
    private val onComplete: (Any?) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val keyState: MutableState<String?>,
    private val snapshotsState: MutableState<Map<String, Any?>>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = applySnapshot()
    suspend fun applySnapshot() {
        loadingState.value = false
        val snapshotKey = keyState.value
        if (snapshotKey != null) {
            val snapshotMap = ImageTracker.readPricingMap(snapshotsState)
            // onComplete runs only if ImageTracker.readPricingMap returns a non-empty map and the
            // key has a non-null entry. Otherwise it is skipped, but the flag is still restored
            // below.
            if (!snapshotMap.isEmpty() && snapshotsState.value[snapshotKey] != null) {
                val snapshotValue = snapshotsState.value[snapshotKey]!!
                onComplete(snapshotValue)
            }
        }
        // Brief pause before the loading flag is raised again.
        kotlinx.coroutines.delay(100L)
        loadingState.value = true
    }
}
