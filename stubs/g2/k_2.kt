// Stand-in: R8 name for androidx.compose.ui.text.LinkAnnotation (b() = styles; on TextLinkStyles a/b/c/d = style/focusedStyle/hoveredStyle/pressedStyle); hands on to the real one.
package g2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

typealias k_2 = LinkAnnotation

fun LinkAnnotation.b(): TextLinkStyles? = styles

val TextLinkStyles.a: SpanStyle?
    get() = style

val TextLinkStyles.b: SpanStyle?
    get() = focusedStyle

val TextLinkStyles.c: SpanStyle?
    get() = hoveredStyle

val TextLinkStyles.d: SpanStyle?
    get() = pressedStyle
