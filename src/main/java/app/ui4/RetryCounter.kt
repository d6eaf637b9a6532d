/*
 * Suspend block that moves a pager forward one page per run, cycling through pages 0 to 4.
 */
package app.ui4

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class RetryCounter(
    private val retryState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Wraps back to the first page after the fifth one
        if (retryState.currentPage + 1 > 4) {
            // Wrapping back to page 0 uses the default animation spec rather than the 500 ms
            // tween.
            retryState.animateScrollToPage(0)
        } else {
            val newCount = retryState.currentPage + 1
            val scrollSpec = tween<Float>(500)
            retryState.animateScrollToPage(newCount, animationSpec = scrollSpec)
        }
    }
}
