/*
 * Draws a filled background in two passes, a color and then a brush with alpha. When colorFilter
 * is the o8.g_2.c_3 object, no outline is built; otherwise ActionDispatcher kind 0 builds one from
 * colorFilter, and d caches it together with the size, layout direction and colorFilter it was
 * built for. O clears that cache, and d ends by calling a() on the scope after its own drawing.
 */
package app.tasks

import a1.*
import g1.*
import s2.*
import h1.*
import j1.*
import y1.*

class PainterNode(
    var color: Long,
    var brush: h1.q_2?,
    var alpha: Float,
    var colorFilter: h1.s0_2,
) : a1.l_2(), y1.n_2, y1.j1_2 {

    // 9205357640488583168L is the packed "unspecified" size
    var size: Long = 9205357640488583168L
    var layoutDirection: s2.k_2? = null
    var cachedPainter: h1.l0_2? = null
    // d compares this with == rather than identity, so an equal filter object still counts as a
    // cache hit.
    var cachedColorFilter: h1.s0_2? = null

    // Clearing cachedColorFilter makes the next d call miss the cache, since colorFilter is never
    // null.
    override fun O() {
        this.size = 9205357640488583168L
        this.layoutDirection = null
        this.cachedPainter = null
        this.cachedColorFilter = null
        sc.c0_2.d1(this)
    }

    override fun d(scope: j1.e_2) {
        if (this.colorFilter === o8.g_2.c_3) {
            // A color equal to h1.w_2.i is not drawn on either path.
            if (!h1.w_2.d(this.color, h1.w_2.i)) {
                j1.f_2.g0(scope, this.color, 0L, 126)
            }
            val brush = this.brush
            if (brush != null) {
                j1.f_2.o0(scope, brush, 0L, 0L, this.alpha, null, 118)
            }
        } else {
            val outlineRef = kotlin.jvm.internal.Ref.ObjectRef<h1.l0_2?>()
            val drawScope = scope as y1.f0_2
            // On a miss the outline is computed inside sc.c0_2.o1; the cache fields are updated
            // afterwards on both paths.
            if (g1.f_2.a(drawScope.e(), this.size) &&
                drawScope.getLayoutDirection() == this.layoutDirection &&
                this.cachedColorFilter == this.colorFilter
            ) {
                outlineRef.element = this.cachedPainter!!
            } else {
                sc.c0_2.o1(this, ActionDispatcher(outlineRef, this, drawScope, 0))
            }
            this.cachedPainter = outlineRef.element
            this.size = drawScope.e()
            this.layoutDirection = drawScope.getLayoutDirection()
            this.cachedColorFilter = this.colorFilter
            val painter = outlineRef.element!!
            val isUnspecified = h1.w_2.d(this.color, h1.w_2.i)
            val fill = j1.i_2.a
            if (!isUnspecified) {
                val color = this.color
                // The color fill comes before the brush, so the brush is drawn on top of it.
                when (painter) {
                    is h1.j0 -> {
                        val rect = painter.a
                        // Rectangle bounds become an origin and a size: a=10, b=20, c=110, d=70
                        // gives origin (10, 20) and size 100 by 50.
                        drawScope.G(color, lb.q_2.H(rect.a, rect.b), lb.q_2.c0(rect.c - rect.a, rect.d - rect.b), 1.0f, fill, null, 3)
                    }
                    is h1.k0 -> {
                        val rRect = painter.b
                        // Without painter.b, both corner radii come from g1.a_2.b(rect2.h); with
                        // it, painter.b is drawn as it is.
                        if (rRect == null) {
                            val rect2 = painter.a
                            val radius = g1.a_2.b(rect2.h)
                            val left = rect2.a
                            val top = rect2.b
                            drawScope.f(color, lb.q_2.H(left, top), lb.q_2.c0(rect2.c - left, rect2.d - top),
                                statics.j_2.e(radius, radius), fill, 1.0f, null, 3)
                        } else {
                            drawScope.d(rRect, color, 1.0f, fill, null, 3)
                        }
                    }
                    is h1.i0_2 -> {
                        drawScope.d(painter.a, color, 1.0f, fill, null, 3)
                    }
                    else -> throw b4.v_2(0)
                }
            }
            val brush = this.brush
            if (brush != null) {
                // The brush pass repeats the shape cases with alpha in place of the fixed 1.0f.
                val alpha = this.alpha
                when (painter) {
                    is h1.j0 -> {
                        val rect3 = painter.a
                        drawScope.H(brush, lb.q_2.H(rect3.a, rect3.b), lb.q_2.c0(rect3.c - rect3.a, rect3.d - rect3.b), alpha, fill, null, 3)
                    }
                    is h1.k0 -> {
                        val rRect2 = painter.b
                        if (rRect2 == null) {
                            val rect4 = painter.a
                            val radius2 = g1.a_2.b(rect4.h)
                            val left = rect4.a
                            val top = rect4.b
                            drawScope.p(brush, lb.q_2.H(left, top), lb.q_2.c0(rect4.c - left, rect4.d - top),
                                statics.j_2.e(radius2, radius2), alpha, fill, null, 3)
                        } else {
                            drawScope.m(rRect2, brush, alpha, fill, null, 3)
                        }
                    }
                    is h1.i0_2 -> {
                        drawScope.m(painter.a, brush, alpha, fill, null, 3)
                    }
                    else -> throw b4.v_2(0)
                }
            }
        }
        (scope as y1.f0_2).a()
    }
}
