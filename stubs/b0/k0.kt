// Stand-in: R8 name for androidx.compose.foundation.pager.PagerState; k() = currentPage.
package b0

import androidx.compose.foundation.pager.PagerState

typealias k0 = PagerState

fun PagerState.k(): Int = currentPage
