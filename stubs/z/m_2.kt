// Stand-in: Compose foundation's internal LazyListItemProviderImpl (state, interval content, item scope, key-index map) and LazyListState's internal scroll position (d; e = its nearest-range state), as R8 left them in ActionDispatcher kind 1; only the library builds them.
package z

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class m_2(state: LazyListState, intervalContent: i_2, itemScope: d_2, keyIndexMap: a0.s0_2) {
    init {
        throw UnsupportedOperationException("LazyListItemProviderImpl is internal to Compose foundation")
    }
}

interface LazyListScrollPosition {
    val e: State<Any?>
}

val LazyListState.d: LazyListScrollPosition
    get() = throw UnsupportedOperationException("LazyListState's scroll position is internal to Compose foundation")
