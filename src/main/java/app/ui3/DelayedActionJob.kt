/*
 * When enabled, reports GALLERY to onStart, waits half a second, then passes TOGGLE_OPEN_GALLERY
 * to onFinish. When disabled, it returns without calling either.
 */
package app.ui3

import kotlinx.coroutines.delay

class DelayedActionJob(
    private val enabled: Boolean,
    private val onStart: (ImageSource) -> Unit,
    private val onFinish: (UiAction) -> Unit,
) {
    suspend fun run() {
        if (enabled) {
            val start = ImageSource.GALLERY
            onStart(start)
            delay(500L)
            val finish = UiAction.TOGGLE_OPEN_GALLERY
            onFinish(finish)
        }
    }
}
