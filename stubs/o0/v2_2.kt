// Stand-in: R8 name for Compose's ParcelableSnapshotMutableFloatState, as MutableFloatState: e() = floatValue, f(v) = set floatValue.
package o0

import androidx.compose.runtime.MutableFloatState

typealias v2_2 = MutableFloatState

fun MutableFloatState.e(): Float = floatValue

fun MutableFloatState.f(value: Float) {
    floatValue = value
}
