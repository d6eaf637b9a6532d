package app.preview

import androidx.compose.runtime.State
import app.account.GeneratedImage

/** Readers of the preview's remembered states. */
object PreviewStates {
    /** Ids of the images already saved from the preview. */
    @JvmStatic
    fun savedIds(state: State<List<String>>): List<String> = state.value

    /** The image the preview shows. */
    @JvmStatic
    fun image(state: State<GeneratedImage>): GeneratedImage = state.value
}
