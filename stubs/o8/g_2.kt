// Stand-in: R8-merged static holder o8.g_2 (Compose icons, shapes, text helpers); here c_3 = RectangleShape, handed on to the real one.
package o8

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmField
    val c_3: Shape = RectangleShape

    /** foundation's internal String.findPrecedingBreak(index), as SelectionMapper calls it */
    @JvmStatic
    fun B(index: Int, text: String): Int =
        throw UnsupportedOperationException("findPrecedingBreak is internal to Compose foundation")

    /** foundation's internal String.findFollowingBreak(index), as SelectionMapper calls it */
    @JvmStatic
    fun y(index: Int, text: String): Int =
        throw UnsupportedOperationException("findFollowingBreak is internal to Compose foundation")
}
