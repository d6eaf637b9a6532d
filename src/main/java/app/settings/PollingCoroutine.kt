package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import app.ui4.LoraModelData

// Clears the list, then adds the models one by one with a short delay between them
suspend fun CoroutineScope.pollingCoroutine(
    tags: Map<String, LoraModelData>,
    jsonArray: MutableState<List<LoraModelData>>,
    post: MutableState<Boolean>
) {
    // Waits 500 ms before clearing the list, then adds one model every 30 ms.
    delay(0x1f4L)
    jsonArray.value = emptyList()
    var items = tags.values.iterator()
    if (!items.hasNext()) return
    var tag = items.next()
    while (true) {
        delay(0x1eL)
        // Assigns a new list so the state change is observed.
        jsonArray.value = jsonArray.value + tag
        // Set true once any custom model is added. It is never reset here.
        if (tag.isCustomModel) post.value = true
        if (!items.hasNext()) return
        tag = items.next()
    }
}
