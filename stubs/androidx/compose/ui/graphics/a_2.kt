// Stand-in: R8-merged Compose ui-graphics statics; here y(color) = Color.toArgb() of a packed Color, handed on to the real one.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun y(color: Long): Int = Color(color.toULong()).toArgb()
}
