// Stand-in: R8 name for androidx.compose.ui.text.TextStyle (a = spanStyle, b() = color; h0_2(color, fontSize, ..., mask) = its default-argument constructor, of which only color and fontSize are ever given; h0_2(spanStyle) / h0_2(brush)); hands on to the real one.
package g2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import unitpacking.colorOf
import unitpacking.packed
import unitpacking.textUnitOf

typealias h0_2 = TextStyle

val TextStyle.a: SpanStyle
    get() = toSpanStyle()

fun TextStyle.b(): Long = color.packed()

/** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) as R8 kept its default-argument constructor; a set mask bit keeps that default. */
fun h0_2(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle {
    require(mask or 3 == 16777215) { "TextStyle stand-in: only color and fontSize are carried over" }
    return TextStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
    )
}

fun h0_2(brush: Brush?): TextStyle = TextStyle(brush = brush)
