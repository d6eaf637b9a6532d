/*
 * Runs one of several storage and clipboard jobs against a single Compose state, chosen by the
 * mode fixed at construction. The jobs are toggling a flag file, pasting clipboard text, copying a
 * prompt, or loading and sharing gallery images. What the state must hold depends on the mode: a
 * Boolean for 0, anything for 1 to 3 since they overwrite it first, and a LoadedGallery for the
 * share path.
 */
package app.ui2

import android.content.Context
import app.account.LoadedGallery
import app.gallery.shareImages
import app.generation.AppStorage
import app.state.Coroutines

class StorageAction(
    private val mode: Int,
    private val context: Context,
    private val state: androidx.compose.runtime.MutableState<Any?>
) : Function0<Unit> {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (mode) {
            0 -> {
                // The state is flipped first, so the file is written when the flag turns on and
                // deleted when it turns off; the file's presence tracks the new value.
                state.value = !(state.value as Boolean)
                if (state.value as Boolean) {
                    AppStorage.writeText(
                        AppStorage.getFeaturedEditsFlagFile(context),
                        "redundant"
                    )
                } else {
                    AppStorage.getFeaturedEditsFlagFile(context).delete()
                }
            }
            1 -> {
                // Fill the state with the clipboard text one character at a time
                state.value = ""
                // A null clipboard leaves the state empty; for "ab" the state passes through "",
                // "a" and "ab".
                val clip = AppStorage.readClipboardText(context)
                if (clip != null) {
                    for (ch in clip) {
                        state.value = (state.value as String) + ch
                    }
                }
            }
            2 -> {
                // Modes 2 and 3 repeat mode 1 step for step.
                state.value = ""
                val clip = AppStorage.readClipboardText(context)
                if (clip != null) {
                    for (ch in clip) {
                        state.value = (state.value as String) + ch
                    }
                }
            }
            3 -> {
                state.value = ""
                val clip = AppStorage.readClipboardText(context)
                if (clip != null) {
                    for (ch in clip) {
                        state.value = (state.value as String) + ch
                    }
                }
            }
            4 -> {
                AppStorage.copyToClipboard(
                    context,
                    "Prompt",
                    Coroutines.readState(state).prompt,
                    true
                )
            }
            5 -> {
                // state.value is cast to LoadedGallery here, so any other value throws
                // ClassCastException before anything is loaded or shared.
                val plan = Pair(
                    xb.p_2.B4(Coroutines.readState(state).thumbnails.keys as Set<String>),
                    (state.value as LoadedGallery).fileExtension
                )
                val bitmaps = AppStorage.loadArtBitmaps(
                    context,
                    ComposeUtils.singletonList(plan)
                )
                val files = xb.p_2.B4(bitmaps.values)
                shareImages(context, files)
            }
            else -> {
                // Any mode other than 0 to 5 takes the same share path as mode 5.
                val plan = Pair(
                    xb.p_2.B4(Coroutines.readState(state).thumbnails.keys as Set<String>),
                    (state.value as LoadedGallery).fileExtension
                )
                val bitmaps = AppStorage.loadArtBitmaps(
                    context,
                    ComposeUtils.singletonList(plan)
                )
                val files = xb.p_2.B4(bitmaps.values)
                shareImages(context, files)
            }
        }
    }
}
