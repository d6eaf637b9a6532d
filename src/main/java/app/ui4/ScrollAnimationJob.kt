/*
 * Calls N with the scroll state, 10000f and lb.q_2.R2().
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollAnimationJob(scrollState: LazyListState) {
    sc.c0_2.N(scrollState, 10000.0f, lb.q_2.R2())
}
