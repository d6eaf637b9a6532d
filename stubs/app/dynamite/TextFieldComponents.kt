// Stand-in: invented name for foundation BasicTextKt statics as R8 left them for their restart lambdas: TextField = BasicText(AnnotatedString, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent) in its lowered form (composer, changed, default mask), handed on to the real one; TextFieldWithLayout = its private LayoutWithLinksAndInlineContent, which only the library calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dynamite

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Suppress("UNCHECKED_CAST")
object TextFieldComponents {
    @JvmStatic
    fun TextField(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<Any?, Any?>?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // The caller's changed bits are dropped and the body is invoked with 0, so Compose checks
        // every argument itself.
        val content: @Composable () -> Unit = {
            BasicText(
                text = text,
                modifier = if (isDefault(1)) Modifier else modifier!!,
                style = if (isDefault(2)) TextStyle.Default else style!!,
                onTextLayout = if (isDefault(3)) ({}) else onTextLayout as ((TextLayoutResult) -> Unit)?,
                overflow = if (isDefault(4)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = isDefault(5) || softWrap,
                maxLines = if (isDefault(6)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(7)) 1 else minLines,
                inlineContent = if (isDefault(8)) mapOf() else inlineContent as Map<String, InlineTextContent>,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Foundation's private LayoutWithLinksAndInlineContent lays out the text, but this stub only
     * throws UnsupportedOperationException.
     */
    @JvmStatic
    fun TextFieldWithLayout(
        modifier: Modifier, text: AnnotatedString, onTextLayout: Function1<Any?, Any?>?, hasInlineContent: Boolean,
        inlineContent: Map<*, *>, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        fontFamilyResolver: Any?, selection: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        throw UnsupportedOperationException("LayoutWithLinksAndInlineContent is private to foundation")
    }
}
