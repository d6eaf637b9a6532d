// Stand-in: invented name for androidx.compose.ui.graphics.LinearGradient, the same as h1.g0_2; hands on to the real one.
package graphics

import androidx.compose.ui.graphics.LinearGradient

typealias LinearGradientBrush = LinearGradient

fun LinearGradientBrush(colors: List<*>, start: Long, end: Long, tileMode: Int): LinearGradient = h1.g0_2(colors, start, end, tileMode)
