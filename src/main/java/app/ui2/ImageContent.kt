/*
 * Holds every argument for one image content block and replays them into
 * ComposeUtils.renderImageContent when Compose invokes it with a composer. The invoke parameter
 * changed is ignored. Each invocation passes the stored change masks instead.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import app.account.ImageCache

class ImageContent(
    val image: Bitmap,
    val thumbnail: Bitmap,
    val items: List<Any?>,
    val count: Int,
    val caption: String,
    val captionRes: Int,
    val style: ImageCache,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onDismiss: () -> Unit,
    val itemBuilder: Function3<LazyItemScope, Composer, Int, Unit>,
    val onSave: () -> Unit,
    val onShare: () -> Unit,
    val changedFlags: Int,
    val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first stored mask gets its low bit set before both pass through
        // updateChangedFlags. The second mask is only passed through updateChangedFlags.
        ComposeUtils.renderImageContent(
            image, thumbnail, items, count, caption, captionRes, style,
            onClick, onLongClick, onDismiss, itemBuilder, onSave, onShare,
            composer, updateChangedFlags(changedFlags or 0b1), updateChangedFlags(extraChangedFlags),
        )
    }
}
