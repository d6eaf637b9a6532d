// Stand-in: R8 name for androidx.compose.foundation.lazy.LazyListState.
package z

typealias f0_2 = androidx.compose.foundation.lazy.LazyListState
