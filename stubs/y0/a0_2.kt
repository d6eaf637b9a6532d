// Stand-in: R8 name for Compose runtime's SnapshotStateObserver (e() = start); hands on to the real one.
package y0

import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias a0_2 = SnapshotStateObserver

fun SnapshotStateObserver.e() = start()
