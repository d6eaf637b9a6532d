package app.ui3

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Loads the picked image into the selected slot of a copy of the slot map, then publishes that
 * copy, so the state changes only once loading returns. A failed load stores null in the slot.
 */
class UploadUriTask(
    private val entries: MutableMap<Any?, Any?>,
    private val uri: Uri,
    private val activity: Activity,
    private val selectedSlot: MutableIntState,
    private val slotsState: MutableState<Any?>,
) {
    suspend fun run() {
        entries[selectedSlot.intValue] = common.loadBitmap(uri, activity)
        slotsState.value = entries
    }
}
