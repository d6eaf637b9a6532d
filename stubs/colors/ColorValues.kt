// Stand-in: invented name for the Compose Color value-class statics (equals/hashCode/toString on the packed long) that Java reads; hands on to the real androidx.compose.ui.graphics.Color.
package colors

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
