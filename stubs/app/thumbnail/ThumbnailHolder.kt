// Stand-in: library-internal types of the DisposableEffect (mode 2) and text-field restart effect (mode 3) that R8 merged into UiCallback; only the library builds them.
package app.thumbnail

import app.image.ImageFile
import app.model.ModelInfo
import app.model.PromptInfo
import app.model.SizeInfo

interface ThumbnailHolder {
    var source: ThumbnailSource?
}

interface ThumbnailConfig

interface ThumbnailOptions

class ThumbnailSource(val config: ThumbnailConfig, val file: ImageFile, val options: ThumbnailOptions)

object ThumbnailUtils {
    /** The library's restartInput; app code never reaches it. */
    fun buildEntry(model: ModelInfo, size: SizeInfo, ratio: Float, prompt: PromptInfo, widthPx: Int, heightPx: Int): Any =
        throw UnsupportedOperationException("text input sessions are started by Compose itself")
}
