/*
 * Wraps four fixed batches of writes to its four shared states as a no-argument callback, and the
 * mode given at construction picks the batch on every invoke. The same state slots hold different
 * value types in different modes, so callers must pair each mode with states of matching types.
 */
package app.ui2

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.account.LoadedGallery
import app.state.StateReaders
import app.ui4.DeleteDialogState
import com.calbetix.elraria.R

/**
 * [InPaintingStateUpdater] applies one of four sets of state updates, chosen by [mode].
 *
 * */
class InPaintingStateUpdater(
    private val paths: MutableState<Any?>,
    private val currentPath: MutableState<Any?>,
    private val isDrawing: MutableState<Any?>,
    private val strokeColor: MutableState<Any?>,
    private val mode: Int
) : Function0<Unit> {

    // PRIVATE ==================

    private fun update() {
        when (mode) {
            0 -> {
                // Copies the stored list and appends the current path, which commits the finished
                // stroke; currentPath must hold a List.
                val updated = ComposeUtils.readList(paths).toMutableList<Any?>()
                updated.add(currentPath.value as List<*>)
                paths.value = updated
                // Logged before the reset below, so the entry shows the stroke that was just
                // committed.
                Log.d("", "InPaintingView: ${currentPath.value}")
                currentPath.value = emptyList<Any?>()
                isDrawing.value = false
                strokeColor.value = Offset.Unspecified
            }

            1 -> {
                // Moves the stored list into currentPath, then empties paths.
                currentPath.value = ComposeUtils.readList(paths)
                isDrawing.value = emptyList<Any?>()
                paths.value = emptyList<Any?>()
                strokeColor.value = true
            }

            2 -> {
                paths.value = false
                currentPath.value = false
                isDrawing.value = true
                strokeColor.value = false
            }

            else -> {
                // Any mode other than 0, 1 or 2 builds a delete confirmation. Here paths must hold
                // a LoadedGallery, whose thumbnail count fills both the title and the description;
                // for example, 3 thumbnails give "Delete 3 image(s)".
                currentPath.value = DeleteDialogState(
                    icon = R.drawable.delete_chat,
                    title = "Delete ${StateReaders.readGallery(paths).thumbnails.size} image(s)",
                    description = "${(paths.value as LoadedGallery).thumbnails.size} image(s) will be permanently deleted",
                    dismissText = "Keep images",
                    confirmText = "Delete"
                )
                isDrawing.value = true
                strokeColor.value = true
            }
        }
    }

    // PUBLIC ===================

    override fun invoke() {
        update()
    }
}
