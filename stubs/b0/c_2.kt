// Stand-in: R8 name for foundation pager DefaultPagerState; c_2(currentPage, offsetFraction, pageCount) builds it through the public PagerState(...) factory.
package b0

import androidx.compose.foundation.pager.PagerState

fun c_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
