// Stand-in: R8 name for ui-text's FontFamilyResolverImpl, as the FontFamily.Resolver it is (b(family, weight, style, synthesis) = resolve, style and synthesis as Int values); on FontStyle / FontSynthesis, a = value; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import unitpacking.fontSynthesisOf

typealias i_2 = FontFamily.Resolver

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), fontSynthesisOf(synthesis))

val FontStyle.a: Int
    get() = value

val FontSynthesis.a: Int
    get() = value
