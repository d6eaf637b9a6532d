// Stand-in: invented name for Compose's ParcelableSnapshotMutableFloatState, as MutableFloatState; FloatHolder(v) = mutableFloatStateOf(v), which makes the real one.
package values

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

typealias FloatHolder = MutableFloatState

fun FloatHolder(value: Float): MutableFloatState = mutableFloatStateOf(value)
