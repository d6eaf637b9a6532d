// Stand-in: R8 name for androidx.compose.ui.text.SpanStyle (fields a = textForegroundStyle, c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily, m = textDecoration, n = shadow, p = drawStyle; a() = brush, e(other) = merge); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package g2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

typealias a0_2 = SpanStyle

val SpanStyle.a: TextForegroundStyle
    get() = textForegroundStyle

val SpanStyle.c: FontWeight?
    get() = fontWeight

val SpanStyle.d: FontStyle?
    get() = fontStyle

val SpanStyle.e: FontSynthesis?
    get() = fontSynthesis

val SpanStyle.f: FontFamily?
    get() = fontFamily

val SpanStyle.m: TextDecoration?
    get() = textDecoration

val SpanStyle.n: Shadow?
    get() = shadow

val SpanStyle.p: DrawStyle?
    get() = drawStyle

fun SpanStyle.a(): Brush? = brush

fun SpanStyle.e(other: SpanStyle?): SpanStyle = merge(other)
