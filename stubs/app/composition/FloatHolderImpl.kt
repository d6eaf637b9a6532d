// Stand-in: invented name for Compose's SnapshotMutableFloatStateImpl, as MutableFloatState; floatValue() reads the real floatValue.
package app.composition

import androidx.compose.runtime.MutableFloatState

typealias FloatHolderImpl = MutableFloatState

fun MutableFloatState.floatValue(): Float = floatValue
