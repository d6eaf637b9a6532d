// Stand-in: Compose foundation's internal PagerLazyLayoutItemProvider, as R8 left it in SwitchLambda case 2; only the library builds it.
package b0

import androidx.compose.foundation.pager.PagerState

class y_2(state: PagerState, content: w_2, keyIndexMap: Any?) {
    init {
        throw UnsupportedOperationException("PagerLazyLayoutItemProvider is internal to Compose foundation")
    }
}
