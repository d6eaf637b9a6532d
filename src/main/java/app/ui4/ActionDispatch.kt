/*
 * Turns a stored mode and gallery into a call to onAction: mode 1 requests MULTI_SELECT, and mode
 * 0 and every other value request PREVIEW_GALLERY. The same gallery is passed each time.
 */
package app.ui4

import app.account.LoadedGallery
import app.ui3.ImageAction

class ActionDispatch(
    private val onAction: (ImageAction, LoadedGallery) -> Unit,
    private val model: LoadedGallery,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                onAction(
                    ImageAction.PREVIEW_GALLERY,
                    model
                )
            }
            1 -> onAction(
                ImageAction.MULTI_SELECT,
                model
            )
            else -> {
                onAction(
                    ImageAction.PREVIEW_GALLERY,
                    model
                )
            }
        }
    }
}
