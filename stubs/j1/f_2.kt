// Stand-in: R8 name for androidx.compose.ui.graphics.drawscope.DrawScope (I() = drawContext, whose a() = canvas; e() = size; statics F/r0 = drawLine with a color / a brush, g0/o0 = drawRect with a color / a brush, each with R8's default mask, c0 = the progress ring's drawArc; colors, offsets and sizes packed); hands on to the real DrawScope.
package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import unitpacking.colorOf
import unitpacking.offsetOf
import unitpacking.packed
import unitpacking.sizeOf
import unitpacking.strokeCapOf

typealias f_2 = DrawScope

fun DrawScope.I(): DrawContext = drawContext

fun DrawContext.a(): Canvas = canvas

fun DrawScope.e(): Long = size.packed()

private fun DrawScope.sizeFrom(topLeft: Offset): Size = Size(size.width - topLeft.x, size.height - topLeft.y)

/** drawLine(color, start, end, strokeWidth, cap); mask bit 4 = default cap */
fun DrawScope.Companion.F(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(
        colorOf(color), offsetOf(start), offsetOf(end), strokeWidth,
        if (mask and 16 != 0) Stroke.DefaultCap else strokeCapOf(cap),
    )

/** drawLine(brush, start, end, strokeWidth, cap, alpha); mask bits 4 / 6 = default cap / alpha */
fun DrawScope.Companion.r0(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) =
    scope.drawLine(
        brush, offsetOf(start), offsetOf(end), strokeWidth,
        if (mask and 16 != 0) Stroke.DefaultCap else strokeCapOf(cap),
        alpha = if (mask and 64 != 0) 1.0f else alpha,
    )

/** drawRect(color, topLeft); mask bit 1 = default topLeft (the size always fills the rest) */
fun DrawScope.Companion.g0(scope: DrawScope, color: Long, topLeft: Long, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(colorOf(color), origin, scope.sizeFrom(origin))
}

/** drawRect(brush, topLeft, size, alpha, style); mask bits 1..4 = defaults for those */
fun DrawScope.Companion.o0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(
        brush, origin,
        if (mask and 4 != 0) scope.sizeFrom(origin) else sizeOf(size),
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
    )
}

/** the progress ring: drawArc(color, startAngle -90, sweepAngle, useCenter false, style) (start angle read from the ring's plain twin: unsure) */
fun DrawScope.Companion.c0(scope: DrawScope, color: Long, sweepAngle: Float, style: DrawStyle) =
    scope.drawArc(colorOf(color), -90.0f, sweepAngle, false, style = style)
