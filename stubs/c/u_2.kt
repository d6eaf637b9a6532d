// Stand-in: R8 name for runtime SnapshotStateList.
package c

typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
