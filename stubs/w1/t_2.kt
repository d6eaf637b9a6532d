// Stand-in: R8 name for androidx.compose.ui.layout.LayoutCoordinates (M() = isAttached, T() = size, n() = parentLayoutCoordinates, u = localPositionOf, W = localToWindow, j = localToRoot (W/j unsure), packed values as Long); hands on to the real one.
package w1

import androidx.compose.ui.layout.LayoutCoordinates
import unitpacking.offsetOf
import unitpacking.packed

typealias t_2 = LayoutCoordinates

fun LayoutCoordinates.M(): Boolean = isAttached

fun LayoutCoordinates.T(): Long = size.packed()

fun LayoutCoordinates.n(): LayoutCoordinates? = parentLayoutCoordinates

fun LayoutCoordinates.u(source: LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, offsetOf(relativeToSource)).packed()

fun LayoutCoordinates.W(relativeToLocal: Long): Long = localToWindow(offsetOf(relativeToLocal)).packed()

fun LayoutCoordinates.j(relativeToLocal: Long): Long = localToRoot(offsetOf(relativeToLocal)).packed()
