// Stand-in: R8 name for androidx.compose.foundation.pager.PagerState; k() = currentPage, h(page[, spec]) = animateScrollToPage, c = its internal scroll position (throws).
package b0

import androidx.compose.foundation.pager.PagerState

typealias k0 = PagerState

fun PagerState.k(): Int = currentPage

suspend fun PagerState.h(page: Int, spec: androidx.compose.animation.core.AnimationSpec<Float>) = animateScrollToPage(page, 0f, spec)

suspend fun PagerState.h(page: Int) = animateScrollToPage(page)

/** its scroll position (internal to Compose foundation): f = the nearest-range state */
interface PagerScrollPosition {
    val f: androidx.compose.runtime.State<Any?>
}

val PagerState.c: PagerScrollPosition
    get() = throw UnsupportedOperationException("PagerState's scroll position is internal to Compose foundation")
