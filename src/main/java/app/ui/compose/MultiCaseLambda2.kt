/*
 * Runs one of two bodies picked by caseId over the scope it receives. Case 0 places a placeable at
 * an offset built from the two packed Long values, and any other case draws with a brush and draw
 * style through j1.f_2.o0. In case 0, the brush and drawStyle fields hold the placeable and a
 * layer block instead.
 */
package app.ui.compose

import s2.*
import h1.*
import j1.*
import w1.*
import y1.*

/**
 * One-argument lambda with:
 * - [caseId] selecting body
 * */
class MultiCaseLambda2(
    val brush: Any?,
    val x: Long,
    val y: Long,
    val drawStyle: Any?,
    val caseId: Int,
) : kotlin.jvm.internal.k_2(1), ic.c_2 {
    override fun invoke(o: Any?): Any? {
        val unit = wb.x_2.a
        when (caseId) {
            0 -> {
                val placementScope = o as androidx.compose.ui.layout.Placeable.PlacementScope
                val placeable = brush as w1.x0_2
                val firstY = s2.h_2.b(x)
                // top adds s2.h_2.b of both packed values, so the vertical offset is also a sum of
                // the two.
                val top = s2.h_2.b(y) + firstY
                val layerBlock = drawStyle as ic.c_2
                // the high 32 bits hold the horizontal part of each packed value
                val position = vd.b_2.d((y shr 32).toInt() + (x shr 32).toInt(), top)
                w1.w0_2.c(placementScope, placeable)
                placeable.k0(s2.h_2.d(position, placeable.e), 0.0f, layerBlock)
                return unit
            }
            else -> {
                val drawScope = o as y1.f0_2
                drawScope.a()
                j1.f_2.o0(drawScope, brush as h1.q_2, x, y, 0.0f, drawStyle as j1.g_2, 104)
                return unit
            }
        }
    }
}
