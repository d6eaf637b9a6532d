// Stand-in: R8 name for androidx.compose.ui.graphics.Outline.Rounded (a = roundRect, b = its internal roundRectPath).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias k0 = Outline.Rounded

val Outline.Rounded.a: RoundRect
    get() = roundRect

val Outline.Rounded.b: Path?
    get() = roundRectPath
