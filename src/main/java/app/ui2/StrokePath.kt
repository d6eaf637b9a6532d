package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** One segment of a mask stroke: from start to end, width in whole dp, drawn in color. */
data class StrokePath(val start: Offset, val end: Offset, val width: Int, val color: Color)
