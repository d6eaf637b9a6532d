/*
 * Copies source entries into target one at a time, appending each key to ids and pausing 10 ms
 * between entries. A three-entry source therefore makes three target updates and about 30 ms of
 * delay.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.Collections
import java.util.LinkedHashMap

suspend fun mapEntryCopier(
    source: MutableState<Map<Any?, Any?>>,
    target: MutableState<Map<Any?, Any?>>,
    ids: MutableState<List<Any?>>
) {
    for (entry in source.value.entries) {

        val currentTarget = target.value

        // A new map is built for each entry, so the assignment below stores a new value. A key
        // that is already present is overwritten, but it is still appended to ids again.
        val updatedTarget =
            if (currentTarget.isEmpty()) {
                Collections.singletonMap(
                    entry.key,
                    entry.value
                )
            } else {
                LinkedHashMap(currentTarget).apply {
                    put(
                        entry.key,
                        entry.value
                    )
                }
            }

        target.value = updatedTarget

        ids.value =
            ids.value + entry.key

        delay(10)
    }
}
