// Stand-in: invented name for Compose's ParcelableSnapshotMutableIntState, as MutableIntState; IntHolder2(v) = mutableIntStateOf(v), which makes the real one.
package values

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias IntHolder2 = MutableIntState

fun IntHolder2(value: Int): MutableIntState = mutableIntStateOf(value)
