// Stand-in: invented name for Compose's ParcelableSnapshotMutableLongState, as MutableLongState; LongHolder(v) = mutableLongStateOf(v), which makes the real one.
package values

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

typealias LongHolder = MutableLongState

fun LongHolder(value: Long): MutableLongState = mutableLongStateOf(value)
