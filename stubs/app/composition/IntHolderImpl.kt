// Stand-in: invented name for Compose's SnapshotMutableIntStateImpl, as MutableIntState; intValue() reads the real intValue.
package app.composition

import androidx.compose.runtime.MutableIntState

typealias IntHolderImpl = MutableIntState

fun MutableIntState.intValue(): Int = intValue
