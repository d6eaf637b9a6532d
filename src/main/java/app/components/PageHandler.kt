package app.components

import android.graphics.Bitmap
import androidx.compose.runtime.State

/**
 * Tap on an image of the gallery sheet's grid: like the recent strip (app.ui.lambdas.c_2), it hands
 * the bitmap at index to onSelect and closes the sheet through dismiss, which then runs onCancel.
 */
class PageHandler(
    private val dismiss: (Nothing) -> Any?,
    private val onCancel: () -> Any?,
    private val onSelect: (Nothing) -> Any?,
    private val index: Int,
    private val images: State<List<Bitmap>>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(images.value[index])
        (dismiss as (Any?) -> Any?)(onCancel)
    }
}
