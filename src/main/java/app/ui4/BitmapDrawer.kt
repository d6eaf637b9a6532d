/*
 * Forwards the current gallery and bitmap to the drawer with an action picked by mode, reading
 * both states once at call time.
 */
package app.ui4

import android.graphics.Bitmap
import app.account.LoadedGallery
import app.ui3.ImageAction
import app.ui3.ThreeArgAction
import androidx.compose.runtime.MutableState

// mode selects which action is passed on together with the current gallery and bitmap
fun BitmapDrawer(drawer: ThreeArgAction, bitmapState: MutableState<LoadedGallery>, sourceState: MutableState<Bitmap>, mode: Int) {
    // Modes 0 and 3 both give EDIT, while every other unlisted value, such as -1 or 7, falls to
    // DELETE.
    when (mode) {
        0 -> drawer(ImageAction.EDIT, bitmapState.value, sourceState.value)
        1 -> drawer(ImageAction.SHARE, bitmapState.value, sourceState.value)
        2 -> drawer(ImageAction.SAVE, bitmapState.value, sourceState.value)
        3 -> drawer(ImageAction.EDIT, bitmapState.value, sourceState.value)
        else -> drawer(ImageAction.DELETE, bitmapState.value, sourceState.value)
    }
}
