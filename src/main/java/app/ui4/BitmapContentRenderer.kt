/*
 * Chooses between a gallery view and a single-bitmap view by type id, casting the untyped content
 * and click handler to suit the chosen view.
 */
package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import app.account.LoadedGallery
import app.support.Coroutines

class BitmapContentRenderer(
    private val typeId: Int,
    private val visible: Boolean,
    private val showHeading: Boolean,
    private val content: Any,
    private val onItemClick: Function<Unit>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Id 0 expects a LoadedGallery and a two-argument handler; any other id expects a Bitmap
        // and a one-argument handler, and content of the wrong type throws ClassCastException.
        when (typeId) {
            0 -> Coroutines.GalleryContent(
                visible,
                showHeading,
                content as LoadedGallery,
                onItemClick as (Any?, Any?) -> Unit
            )

            else -> Coroutines.BitmapContent(
                visible,
                showHeading,
                content as Bitmap,
                onItemClick as (Any?) -> Unit
            )
        }
    }
}
