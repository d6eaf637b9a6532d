/*
 * Clears pendingList, then appends galleries from the image cache one at a time, 50 ms apart.
 * Afterwards it waits 1.5 s and sets doneBackup true.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.account.ImageCache
import app.account.LoadedGallery
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun itemPollingJob(
    pendingList: MutableState<List<LoadedGallery>>,
    todoTextList: MutableState<Set<String>>,
    doneBackup: MutableState<Boolean>
) {
    pendingList.value = emptyList()
    val items = ImageCache.instance.loadPromptImages()
    for (item in items.values.toList()) {
        pendingList.value += item
        // nextInt(0, 15) yields 0 to 14, so each item has a one-in-fifteen chance of being added,
        // with at most two names added.
        if (todoTextList.value.size < 2 && Random.nextInt(0, 15) == 5) {
            todoTextList.value += item.name
        }
        delay(50)
    }
    delay(1500)
    doneBackup.value = true
}
