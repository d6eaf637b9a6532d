// Stand-in: invented name for androidx.compose.ui.text.SpanStyle as its default-argument constructor is called (color and fontSize packed; a set mask bit keeps that default); hands on to the real one.
package richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit
import unitpacking.colorOf
import unitpacking.textUnitOf

typealias SpanStyleSpec = SpanStyle

/** SpanStyle(color, fontSize, ...): only color and fontSize are ever given (mask 65532) */
fun SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle {
    require(mask or 3 == 65535) { "SpanStyleSpec stand-in: only color and fontSize are carried over" }
    return SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else colorOf(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
    )
}
