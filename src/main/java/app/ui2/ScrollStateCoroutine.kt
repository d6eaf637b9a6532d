package app.ui2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// Scrolls the given scroll state to its end
class ScrollStateCoroutine(
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * maxValue is read once when this runs, so content that grows afterwards is not followed.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val target = scrollState.maxValue
        scrollState.scrollTo(target)
    }
}
