// Stand-in: R8 name for androidx.compose.ui.text.TextLinkStyles (a = style, b = focusedStyle, c = hoveredStyle, d = pressedStyle); hands on to the real one.
package app.compose

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

typealias f0_2 = TextLinkStyles

val TextLinkStyles.a: SpanStyle? get() = style
val TextLinkStyles.b: SpanStyle? get() = focusedStyle
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle
val TextLinkStyles.d: SpanStyle? get() = pressedStyle
