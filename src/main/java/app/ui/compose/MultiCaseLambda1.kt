/*
 * Runs one of three one-argument bodies picked by caseId, each reading value and enabled in its
 * own way. Case 0 passes a computed flag to the layer scope's d, case 1 calls j1.f_2.c0 with
 * ProgressArcColor and a sweep, and any other case adds GuideTipsContent to a lazy list. The
 * secondary constructor fixes caseId 2.
 */
package app.ui.compose

import app.theme.ProgressArcColor
import o0.*
import h1.*
import j1.*

/**
 * One-argument lambda with:
 * - [caseId] selecting body
 * - [value] captured value used by the body
 * - [enabled] captured flag used by the body
 * */
class MultiCaseLambda1(
    val caseId: Int,
    val value: Any?,
    val enabled: Boolean,
) : kotlin.jvm.internal.k_2(1), ic.c_2 {

    constructor(state: o0.i1_2<Any?>, enabled: Boolean) : this(2, state, enabled)

    override fun invoke(o: Any?): Any? {
        val unit = wb.x_2.a
        when (caseId) {
            0 -> {
                val layerScope = o as h1.c0_2
                // clip is true only when enabled is false and the captured function returns true;
                // when enabled is true the function is never called.
                val clip = if (enabled || !((value as ic.a_2).invoke() as Boolean)) false else true
                (layerScope as h1.p0_2).d(clip)
                return unit
            }
            1 -> {
                val drawScope = o as j1.f_2
                // full circle when enabled, otherwise the current progress sweep
                j1.f_2.c0(
                    drawScope,
                    ProgressArcColor,
                    if (enabled) 360.0f else ((value as o0.o3_2<Any?>).getValue() as Number).toFloat(),
                    j1.j_2(15.0f, 0.0f, 1, 0, 26),
                )
                return unit
            }
            else -> {
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                // value must be non-null here, since the cast to Any throws on null.
                val itemContent = app.ui.guide.GuideTipsContent(2, value as Any, enabled)
                w0.d_2.a
                z.w_2.b(listScope, w0.c_2(-2120932494, itemContent, true))
                return unit
            }
        }
    }
}
