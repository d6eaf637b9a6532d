/*
 * Jumps a scroll state back to offset 0 without animating.
 */
package app.ui2

import androidx.compose.foundation.ScrollState

suspend fun scrollToStartCoroutine(ss: ScrollState) {
    ss.scrollTo(0)
}
