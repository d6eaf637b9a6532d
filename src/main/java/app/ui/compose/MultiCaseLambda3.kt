/*
 * Holds four three-argument bodies behind one function object, selected by caseId: cases 0 to 2
 * run with the second argument as the composer, and any other value handles an image action. The
 * four captured fields take a different role in each case. The composition cases share one
 * pattern: the value from P() is reused unless it is the empty sentinel or a key check returned
 * true, in which case a new value is built and handed to k0. Each a0 call with a constant is
 * closed by a matching r(false), and case 2 ends with one more r(false) for its opening a0.
 */
package app.ui.compose

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui3.ImageSource
import app.ui3.GenerationScreen
import app.ui3.ImageAction
import app.ui3.dismissingActions
import ic.*
import o0.*
import z1.a
import a1.*
import h1.*
import w1.*
import g2.*
import m2.*

/**
 * Three-argument lambda with:
 * - [caseId] selecting body
 * - [state] first captured value
 * */
class MultiCaseLambda3(
    val state: Any?,
    val scope: Any?,
    val animation: Any?,
    val content: Any?,
    val caseId: Int,
) : kotlin.jvm.internal.k_2(3), ic.f_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = wb.x_2.a
        val empty = m0.a1_2.c
        when (caseId) {
            0 -> {
                val visibilityScope = o1 as r.d0_2
                val composer = o2 as o0.l_2
                val changed = (o3 as Number).toInt()
                // When the low bits masked by 6 are clear, dirty gains 4 if the scope check (g or
                // i, chosen by bit 8) returns true, else 2. For example, changed=16 with a false
                // check gives 18, which takes the early return when F() is true; a true check
                // gives 20, and 20 and 0x13 is 16, so the body runs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) (composer as o0.p_2).g(visibilityScope) else (composer as o0.p_2).i(visibilityScope)) 4 else 2)
                } else {
                    changed
                }
                // skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as o0.p_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // The effect from c.f_2 is rebuilt when visibleStates checks as changed through g,
                // or scope or transitionScope through i.
                val visibleStates = state as y0.u_2
                val composerImpl = composer as o0.p_2
                val changedAny = composerImpl.g(visibleStates) or composerImpl.i(scope)
                val transitionScope = animation as r.v_2
                val invalid = changedAny or composerImpl.i(transitionScope)
                var rememberedEffect = composerImpl.P()
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = c.f_2(visibleStates, scope, transitionScope, 2)
                    composerImpl.k0(rememberedEffect)
                }
                z1.y0_2.c(visibilityScope, rememberedEffect as ic.c_2, composerImpl)
                val sizeMap = transitionScope.d
                // sizeMap receives scope and the visibility scope's a on every run, not only when
                // the effect is rebuilt.
                sizeMap.k(scope, (visibilityScope as r.e0_2).a)
                var rememberedScope = composerImpl.P()
                // This value has no keys, so the r.p_2 is built only when P() yields the empty
                // sentinel.
                if (rememberedScope === empty) {
                    rememberedScope = r.p_2()
                    composerImpl.k0(rememberedScope)
                }
                // content must be an ic.g_2; it receives the content scope, scope, the composer
                // and a fixed 0.
                val contentScope = rememberedScope as r.p_2
                (content as ic.g_2).g(contentScope, scope, composerImpl, 0)
                return unit
            }
            1 -> {
                val holder = o1 as x0.e_2
                val composer = o2 as o0.l_2
                (o3 as Number).toInt()
                // Here content is a state holder, scope the base modifier, animation the measure
                // callback and state an optional a0.h0_2.
                val providerState = content as o0.o3_2<Any?>
                val composerImpl = composer as o0.p_2
                var rememberedFactory = composerImpl.P()
                if (rememberedFactory === empty) {
                    // The factory has no keys, so it is built from holder and providerState only
                    // on the empty sentinel; later holder values do not replace it.
                    rememberedFactory = a0.v_2(holder, z.o_2(providerState, 1))
                    composerImpl.k0(rememberedFactory)
                }
                val factory = rememberedFactory as a0.v_2
                var rememberedLayoutState = composerImpl.P()
                if (rememberedLayoutState === empty) {
                    rememberedLayoutState = w1.f1_2(a0.x_2(factory))
                    composerImpl.k0(rememberedLayoutState)
                }
                val layoutState = rememberedLayoutState as w1.f1_2
                // With a null prefetchState, the whole prefetch setup is skipped, and null still
                // reaches the modifier call below.
                val prefetchState = state as a0.h0_2?
                if (prefetchState != null) {
                    composerImpl.a0(205264983)
                    // A scheduler already held in prefetchState.a is used as is. Otherwise, one is
                    // built from the View read through AndroidCompositionLocals_androidKt.f and
                    // rebuilt when that View checks as changed.
                    var scheduler = prefetchState.a
                    if (scheduler == null) {
                        composerImpl.a0(6622915)
                        val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
                        val viewChanged = composerImpl.g(view)
                        var rememberedScheduler = composerImpl.P()
                        if (viewChanged || rememberedScheduler === empty) {
                            rememberedScheduler = a0.b_2(view)
                            composerImpl.k0(rememberedScheduler)
                        }
                        scheduler = rememberedScheduler as a0.b_2
                        composerImpl.r(false)
                    } else {
                        composerImpl.a0(6621830)
                        composerImpl.r(false)
                    }
                    // keys lists the same four values checked for keysChanged and is passed with
                    // the effect to z1.y0_2.e.
                    val keys = arrayOf<Any?>(prefetchState, factory, layoutState, scheduler)
                    val keysChanged = composerImpl.g(prefetchState) or composerImpl.i(factory) or
                        composerImpl.i(layoutState) or composerImpl.i(scheduler)
                    var rememberedEffect = composerImpl.P()
                    if (keysChanged || rememberedEffect === empty) {
                        rememberedEffect = s.a_2(prefetchState, factory, layoutState, scheduler, 2)
                        composerImpl.k0(rememberedEffect)
                    }
                    z1.y0_2.e(keys, rememberedEffect as ic.c_2, composerImpl)
                    composerImpl.r(false)
                } else {
                    composerImpl.a0(205858881)
                    composerImpl.r(false)
                }
                val modifier = androidx.compose.foundation.lazy.layout.c_2.a(scope as a1.m_2, prefetchState)
                val factoryChanged = composerImpl.g(factory)
                val measurePolicy = animation as ic.e_2
                val anyChanged = factoryChanged or composerImpl.g(measurePolicy)
                var rememberedMeasure = composerImpl.P()
                if (anyChanged || rememberedMeasure === empty) {
                    // The measure object is rebuilt when factory or measurePolicy checks as
                    // changed, then passed with layoutState and the prefetch-aware modifier to
                    // o8.g_2.k.
                    rememberedMeasure = a0.t_2(1, factory, measurePolicy)
                    composerImpl.k0(rememberedMeasure)
                }
                o8.g_2.k(layoutState, modifier, rememberedMeasure as ic.e_2, composerImpl, 8, 0)
                return unit
            }
            2 -> {
                // This case returns a modifier rather than unit: either the drawing modifier built
                // below or a1.j_2.b.
                val modifier = o1 as a1.m_2
                val composer = o2 as o0.l_2
                (o3 as Number).toInt()
                val composerImpl = composer as o0.p_2
                composerImpl.a0(-84507373)
                var rememberedAlpha = composerImpl.P()
                if (rememberedAlpha === empty) {
                    rememberedAlpha = g0.o_2()
                    composerImpl.k0(rememberedAlpha)
                }
                val cursorAlpha = rememberedAlpha as g0.o_2
                val brush = state as h1.q_2
                var brushSpecified = true
                // brushSpecified turns false only for an h1.v0_2 brush whose a equals 16L, which
                // alone is enough to take the fallback branch.
                if (brush is h1.v0_2 && brush.a == 16L) {
                    brushSpecified = false
                }
                val cursorModifier: a1.m_2
                // All four checks must pass: the local read from z1.w1_2.r reports a(), the field
                // state reports b(), g2.g0_2.b accepts the value's b, and the brush check above
                // left brushSpecified true.
                if ((composerImpl.l(z1.w1_2.r) as z1.q3_2).a() && (scope as e0.e1_2).b() &&
                    g2.g0_2.b((animation as m2.d0_2).b) && brushSpecified
                ) {
                    val fieldState = scope as e0.e1_2
                    val fieldValue = animation as m2.d0_2
                    composerImpl.a0(808320157)
                    val selection = g2.g0_2(fieldValue.b)
                    val alphaChanged = composerImpl.i(cursorAlpha)
                    var rememberedBlink = composerImpl.P()
                    if (alphaChanged || rememberedBlink === empty) {
                        // blink is rebuilt only when cursorAlpha checks as changed, then passed
                        // with fieldValue.a and the selection to z1.y0_2.h.
                        rememberedBlink = e0.r1_2(cursorAlpha, null)
                        composerImpl.k0(rememberedBlink)
                    }
                    val blink = rememberedBlink as ic.e_2
                    z1.y0_2.h(fieldValue.a, selection, blink, composerImpl)
                    val alphaChangedAgain = composerImpl.i(cursorAlpha)
                    val offsetMapping = content as m2.w_2
                    val invalid = alphaChangedAgain or composerImpl.i(offsetMapping) or composerImpl.g(fieldValue) or
                        composerImpl.i(fieldState) or composerImpl.g(brush)
                    var rememberedDraw = composerImpl.P()
                    if (invalid || rememberedDraw === empty) {
                        // The draw lambda captures five values and is rebuilt when any of them
                        // checks as changed; androidx.compose.ui.draw.a_2.f then attaches it to
                        // modifier.
                        rememberedDraw = c.c_2(cursorAlpha, offsetMapping, fieldValue, fieldState, brush, 1)
                        composerImpl.k0(rememberedDraw)
                    }
                    cursorModifier = androidx.compose.ui.draw.a_2.f(modifier, rememberedDraw as ic.c_2)
                    composerImpl.r(false)
                } else {
                    composerImpl.a0(809534830)
                    composerImpl.r(false)
                    cursorModifier = a1.j_2.b
                }
                composerImpl.r(false)
                return cursorModifier
            }
            else -> {
                // Dismiss only sets the dialog state in animation to false. OpenPrimary and
                // OpenSecondary each set a different mode value in content, pass
                // GenerationScreen.Initial to the state callback, and then forward the action,
                // source and bitmap to scope. Any other action is only forwarded.
                val action = o1 as ImageAction
                val source = o2 as ImageSource
                val bitmap = o3 as Bitmap
                if (action == ImageAction.Dismiss) {
                    val dialogVisible = animation as o0.i1_2<Any?>
                    dismissingActions
                    dialogVisible.setValue(false)
                } else {
                    val openPrimary = action == ImageAction.OpenPrimary
                    val screen = GenerationScreen.Initial
                    if (openPrimary) {
                        val mode = content as o0.i1_2<Any?>
                        dismissingActions
                        mode.setValue(vd.b_2.p_3)
                        (state as ic.c_2).invoke(screen)
                        (scope as ic.f_2).d(action, source, bitmap)
                    } else if (action == ImageAction.OpenSecondary) {
                        val mode = content as o0.i1_2<Any?>
                        dismissingActions
                        mode.setValue(vd.b_2.o)
                        (state as ic.c_2).invoke(screen)
                        (scope as ic.f_2).d(action, source, bitmap)
                    } else {
                        (scope as ic.f_2).d(action, source, bitmap)
                    }
                }
                // This runs after every branch, so a forwarded action found in dismissingActions
                // also sets the dialog state to false.
                if (dismissingActions.contains(action)) {
                    (animation as o0.i1_2<Any?>).setValue(false)
                }
                return unit
            }
        }
    }
}
