/*
 * Jumps straight to the current maxValue, with no delay and no animation.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class RetryJob(
    private val store: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val s = store.maxValue
        store.scrollTo(s)
    }
}
