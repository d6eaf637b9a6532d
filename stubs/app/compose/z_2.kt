// Stand-in: R8 name for ui-text's SaversKt, as R8 left it in app/compose/EditOption.kt (a = AnnotatedString saver, i = SpanStyle saver, p = TextRange saver, s = TextUnit saver, a(value, saver, scope) = save); hands on to the real (internal) savers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.save
import androidx.compose.ui.unit.TextUnit

object z_2 {
    val a: Saver<AnnotatedString, Any> get() = AnnotatedStringSaver
    val i: Saver<SpanStyle, Any> get() = SpanStyleSaver
    val p: Saver<TextRange, Any> get() = TextRange.Saver
    val s: Saver<TextUnit, Any> get() = TextUnit.Saver

    fun a(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any? = save(value, saver as Saver<Any?, Any>, scope)
}
