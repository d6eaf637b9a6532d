// Stand-in: Compose foundation's internal BringIntoViewResponderNode (I = its responder; H0 = the child's rect in this node's coordinates), as R8 left it in ActionDispatcher kind 3; only the library builds it.
package c0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface j_2 {
    val I: Any?

    companion object {
        @JvmStatic
        fun H0(node: j_2, childCoordinates: LayoutCoordinates, boundsProvider: Function0<Rect?>): Rect? =
            throw UnsupportedOperationException("BringIntoViewResponderNode's local rect is internal to Compose foundation")
    }
}
