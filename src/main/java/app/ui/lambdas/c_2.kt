package app.ui.lambdas

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Row content of the gallery's "recently edited images" strip (kind 11): one thumbnail per
 * recent bitmap. Once the sheet has finished sliding in (ready), a tap hands the bitmap to
 * onSelect and closes the sheet through dismiss, which then runs onCancel.
 */
class c_2(
    private val recentImages: State<Any?>,
    private val ready: State<Any?>,
    private val dismiss: (Any?) -> Any?,
    private val onCancel: () -> Any?,
    private val onSelect: (Any?) -> Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val images = recentImages.value as List<*>
        scope.items(images.size) { index ->
            val bitmap = images[index] as Bitmap
            Image(
                bitmap.asImageBitmap(), "",
                Modifier.padding(5.dp).size(100.dp).clip(RoundedCornerShape(10.dp))
                    .clickable(enabled = ready.value as Boolean) {
                        onSelect(bitmap)
                        dismiss(onCancel)
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
