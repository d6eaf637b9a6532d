// Stand-in: invented name for material3 Text in its lowered form (text = Text(String), the same as m0.f1_2.b; annotatedText = Text(AnnotatedString), 18 parameters, composer, changed, changed1, default mask); hands on to the real Text.
package runtime

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import m0.colorOf
import m0.isDefault
import m0.runComposable
import m0.textOverflowOf
import m0.textUnitOf

/**
 * Takes material3 Text's lowered argument list. text hands it all on to m0.f1_2.b. annotatedText
 * calls the real Text and uses Text's own default wherever that parameter's mask bit is set. It
 * ignores changed and changed1, unlike lowered Text, which uses them to decide whether it can skip
 * recomposing.
 */
object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = m0.f1_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.runComposable {
        Text(
            text = text,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            color = if (default.isDefault(2)) Color.Unspecified else colorOf(color),
            fontSize = if (default.isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflowOf(overflow),
            softWrap = default.isDefault(12) || softWrap,
            maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.isDefault(14)) 1 else minLines,
            inlineContent = if (default.isDefault(15)) mapOf() else inlineContent!!,
            onTextLayout = if (default.isDefault(16)) ({}) else onTextLayout ?: {},
            style = if (default.isDefault(17)) LocalTextStyle.current else style!!,
        )
    }
}
