// Stand-in: R8 name for Compose's LayoutNodeDrawScope, as the ContentDrawScope it is (a() = drawContent, getLayoutDirection() = layoutDirection; G/H = drawRect with a color / brush, f/p = drawRoundRect, d/m = drawPath; colors, offsets, sizes and corner radii packed, blend mode as its Int value); hands on to the real draw calls.
package y1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.LayoutDirection
import unitpacking.blendModeOf
import unitpacking.colorOf
import unitpacking.cornerRadiusOf
import unitpacking.offsetOf
import unitpacking.sizeOf

typealias f0_2 = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

fun ContentDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

fun ContentDrawScope.G(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawRect(colorOf(color), offsetOf(topLeft), sizeOf(size), alpha, style, colorFilter, blendModeOf(blendMode))

fun ContentDrawScope.H(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawRect(brush, offsetOf(topLeft), sizeOf(size), alpha, style, colorFilter, blendModeOf(blendMode))

fun ContentDrawScope.f(
    color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int,
) = drawRoundRect(colorOf(color), offsetOf(topLeft), sizeOf(size), cornerRadiusOf(cornerRadius), style, alpha, colorFilter, blendModeOf(blendMode))

fun ContentDrawScope.p(
    brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int,
) = drawRoundRect(brush, offsetOf(topLeft), sizeOf(size), cornerRadiusOf(cornerRadius), alpha, style, colorFilter, blendModeOf(blendMode))

fun ContentDrawScope.d(path: Path, color: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawPath(path, colorOf(color), alpha, style, colorFilter, blendModeOf(blendMode))

fun ContentDrawScope.m(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawPath(path, brush, alpha, style, colorFilter, blendModeOf(blendMode))
