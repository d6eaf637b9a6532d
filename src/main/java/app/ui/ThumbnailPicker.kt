package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/**
 * The model editor's thumbnail row: with a thumbnail, its preview with "Change Thumbnail" ([onPick])
 * and "Remove Thumbnail" ([onRemove]); without one, "Set thumbnail".
 */
@Composable
fun ThumbnailPicker(thumbnail: Bitmap?, onRemove: () -> Unit, thumbnailState: Int, onPick: () -> Unit) {
    Row {
        if (thumbnail != null) {
            Image(thumbnail.asImageBitmap(), "thumbnail", Modifier.size(60.dp))
            TextButton(onPick) { Text("Change Thumbnail") }
            TextButton(onRemove) { Text("Remove Thumbnail") }
        } else {
            TextButton(onPick) { Text("Set thumbnail") }
        }
    }
}
