/*
 * Copies source entries into target one at a time, appending each key to items and pausing 10 ms
 * between steps, so observers see the map and list grow gradually.
 */
package app.ui4

import androidx.compose.runtime.MutableState

class MapAccumulateCoroutine(
    private val source: MutableState<Map<*, *>>,
    private val target: MutableState<Map<*, *>>,
    private val items: MutableState<List<Any?>>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        for (entry in source.value.entries) {
            val oldTarget = target.value
            // Each step stores a new map rather than changing the old one, so the state sees a new
            // value; an empty target gets a singletonMap, and later steps copy into a
            // LinkedHashMap that keeps insertion order.
            val merged = if (oldTarget.isEmpty()) {
                java.util.Collections.singletonMap(entry.key, entry.value)
            } else {
                LinkedHashMap<Any?, Any?>(oldTarget).also { it.put(entry.key, entry.value) }
            }
            target.value = merged
            items.value = items.value + entry.key
            kotlinx.coroutines.delay(10L)
        }
    }
}
