// Stand-in: R8 name for androidx.compose.ui.graphics.LinearGradient (g0_2(colors, start, end, tileMode) with packed offsets = Brush.linearGradient); hands on to the real one.
package h1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import unitpacking.offsetOf
import unitpacking.tileModeOf

typealias g0_2 = LinearGradient

@Suppress("UNCHECKED_CAST")
fun g0_2(colors: List<*>, start: Long, end: Long, tileMode: Int): LinearGradient =
    Brush.linearGradient(colors as List<Color>, offsetOf(start), offsetOf(end), tileModeOf(tileMode)) as LinearGradient
