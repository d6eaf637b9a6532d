// Stand-in: invented name for R8-outlined helpers: data-class helpers over Compose Color longs (hash step (acc + hashCode) * mult and toString append, handed on to the real Color; hashInto is the same step over a plain long, concat joins two texts) and the throw of a modifier node of the wrong type (reportCastFailure, as ModifierLocalCastFailure calls it).
package app.ui.compose

import androidx.compose.ui.graphics.Color

object LongHashing {
    @JvmStatic
    fun r(color: Long, acc: Int, mult: Int): Int = (acc + Color(color.toULong()).hashCode()) * mult

    @JvmStatic
    fun combine(color: Long, acc: Int, mult: Int): Int = r(color, acc, mult)

    @JvmStatic
    fun combine(value: Float, acc: Int, mult: Int): Int = (acc + value.hashCode()) * mult

    @JvmStatic
    fun n(color: Long, builder: StringBuilder, suffix: String) {
        builder.append(Color(color.toULong()).toString())
        builder.append(suffix)
    }

    @JvmStatic
    fun appendColor(color: Long, builder: StringBuilder, suffix: String) = n(color, builder, suffix)

    @JvmStatic
    fun reportCastFailure(node: androidx.compose.ui.Modifier.Node): Nothing =
        throw IllegalStateException("$node is not a node of the expected type")

    @JvmStatic
    fun hashInto(value: Long, acc: Int, mult: Int): Int = (acc + value.hashCode()) * mult

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
