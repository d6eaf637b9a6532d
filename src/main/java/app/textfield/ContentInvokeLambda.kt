/*
 * Stores the arguments of one TextFieldComponents.TextField call as a Composer-and-Int function so
 * the call can be replayed later. Each invoke passes the stored values in stored order, then the
 * composer, then the two flag words.
 */
package app.textfield

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.dynamite.TextFieldComponents

class ContentInvokeLambda(
    val text: AnnotatedString,
    val textStyle: Modifier,
    val textLayout: TextStyle,
    val onTextChange: Function1<Any?, Any?>,
    val minLines: Int,
    val singleLine: Boolean,
    val maxLines: Int,
    val imeAction: Int,
    val colors: Map<*, *>,
    val flags: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word has its lowest bit set and goes through updateChangedFlags,
        // while changedFlags is passed raw.
        TextFieldComponents.TextField(
            text,
            textStyle,
            textLayout,
            onTextChange,
            minLines,
            singleLine,
            maxLines,
            imeAction,
            colors,
            composer,
            updateChangedFlags(flags or 1),
            changedFlags
        )
    }
}
