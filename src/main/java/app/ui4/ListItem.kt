package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The gallery's swap button (kind 1): turns the order of the image list round and records in
 * reversed whether it now runs oldest first.
 */
class ListItem(
    private val context: Context,
    private val images: MutableState<Any?>,
    private val reversed: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        images.value = (images.value as List<*>).reversed()
        reversed.value = !(reversed.value as Boolean)
    }
}
