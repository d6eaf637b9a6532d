// Stand-in: R8-merged static holder o8.g_2 (Compose icons, shapes, text helpers); here c_3 = RectangleShape, handed on to the real one; m / l = the text field's selection and cursor handles, which only the library draws.
package o8

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmField
    val c_3: Shape = RectangleShape

    /** foundation's internal TextFieldSelectionHandles(manager, show), as R8 left it in StylesContent variant 0; only the library draws them */
    @JvmStatic
    fun m(manager: Any?, show: Boolean, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("TextFieldSelectionHandles is internal to Compose foundation")

    /** foundation's internal TextFieldCursorHandle(manager), as R8 left it in StylesContent variant 0; only the library draws it */
    @JvmStatic
    fun l(manager: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("TextFieldCursorHandle is internal to Compose foundation")

    /** foundation's internal String.findPrecedingBreak(index), as SelectionMapper calls it */
    @JvmStatic
    fun B(index: Int, text: String): Int =
        throw UnsupportedOperationException("findPrecedingBreak is internal to Compose foundation")

    /** foundation's internal String.findFollowingBreak(index), as SelectionMapper calls it */
    @JvmStatic
    fun y(index: Int, text: String): Int =
        throw UnsupportedOperationException("findFollowingBreak is internal to Compose foundation")
}
