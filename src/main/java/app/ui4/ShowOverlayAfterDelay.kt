package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShowOverlayAfterDelay(
    private val dialogState: MutableState<Any?>,
    private val overlayState: MutableState<Any?>,
    private val contentState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If this coroutine is cancelled during the 500 ms delay, nothing is launched; once launched,
     * StaggeredListUpdate copies overlayState's list into contentState in a new scope, so
     * cancelling p1 does not stop it.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        dialogState.value = s2.e_2(0)
        delay(500)
        CoroutineScope(sc.k0.b).launch(block = StaggeredListUpdate(contentState as MutableState<List<android.graphics.Bitmap>>, flagState, overlayState as MutableState<List<android.graphics.Bitmap>>))
    }
}
