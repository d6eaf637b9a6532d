// Stand-in: R8 name for Compose's ParcelableSnapshotMutableIntState, as MutableIntState: e() = intValue, f(v) = set intValue.
package o0

import androidx.compose.runtime.MutableIntState

typealias x2_2 = MutableIntState

fun MutableIntState.e(): Int = intValue

fun MutableIntState.f(value: Int) {
    intValue = value
}
