/*
 * Suspending task that loads a bitmap for a URI and publishes the result into a caller-owned
 * state.
 */
package app.ui3

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import common.loadBitmap

internal class LoadBitmapTask2(
    private val imageUri: Uri,
    private val activity: Activity,
    private val resultState: MutableState<Bitmap?>
) {
    suspend operator fun invoke() {
        // The state is written only after loadBitmap returns, so observers see the old value until
        // loading finishes.
        val bitmap = loadBitmap(imageUri, activity)
        resultState.value = bitmap
    }
}
