/*
 * Stores every argument of one TextFieldComponents.TextFieldWithLayout call as a function of a
 * Composer and an Int, so that the same call can be replayed with a new composer. Each invoke
 * passes the stored values in their stored order, with the composer placed after content and ahead
 * of the three flag words.
 */
package app.textfield

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.dynamite.TextFieldComponents

class ComposeContentLambda(
    val modifier: Modifier,
    val text: AnnotatedString,
    val onValueChange: Function1<Any?, Any?>,
    val singleLine: Boolean,
    val colors: Map<*, *>,
    val textLayout: TextStyle,
    val minLines: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val imeAction: Int,
    val interaction: l2.f_2,
    val content: Function1<Any?, Any?>,
    val flags: Int,
    val changedFlags: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets its lowest bit set before updateChangedFlags, the second goes
        // through updateChangedFlags as it is, and extraFlags is passed raw.
        TextFieldComponents.TextFieldWithLayout(
            modifier,
            text,
            onValueChange,
            singleLine,
            colors,
            textLayout,
            minLines,
            enabled,
            maxLines,
            imeAction,
            interaction,
            content,
            composer,
            updateChangedFlags(flags or 1),
            updateChangedFlags(changedFlags),
            extraFlags
        )
    }
}
