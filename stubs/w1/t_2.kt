// Stand-in: R8 name for androidx.compose.ui.layout.LayoutCoordinates; M() = isAttached.
package w1

import androidx.compose.ui.layout.LayoutCoordinates

typealias t_2 = LayoutCoordinates

fun LayoutCoordinates.M(): Boolean = isAttached
