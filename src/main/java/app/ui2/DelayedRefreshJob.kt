/*
 * Waits 500 ms, then reads maxValue and animates the scroll there, so content laid out during the
 * wait counts.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRefreshJob(
    private val store: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(500)
        val s = store.maxValue
        store.animateScrollTo(s)
    }
}
