package app.ui3

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * Loads in the caller's coroutine; the state changes only once loading returns.
 */
class BitmapLoader(
    private val uri: Uri,
    private val activity: Activity,
    private val bitmapState: MutableState<Bitmap?>,
) {
    suspend fun run() {
        // Carga el bitmap desde el URI y el contexto de actividad,
        // y lo guarda en el estado observable.
        bitmapState.value = common.loadBitmap(uri, activity)
    }
}
