/*
 * Implements a three-argument function whose behaviour is picked by kind, with captured as its one
 * captured value. invoke casts its arguments and routes kinds 0, 1 and 3 to measure and kinds 4
 * and 5 to buildModifier. It handles kinds 2, 6 and the rest inline. In kind 4, buildModifier
 * wraps a g2_2 holder in a ComposeLambda of kind 3, so measure later reads holder.f through
 * captured. buildModifier keeps derived values across calls by reading a slot with P() and storing
 * a fresh one with k0.
 */
package app.ui.compose

import ui.theme.ThemeColors
import app.textfield.g2_2
import app.textfield.t1_2
import kotlin.jvm.internal.Lambda
import o0.i1_2
import o0.o3_2
import o0.p2_2
import app.tasks.n1_2
import app.compose.local.w1_2
import o0.*
import a1.*
import g1.*
import s2.*
import w1.*
import t1.*
import g2.*
import l2.*

class ComposeLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    // Both branches open a group with a0 under a fixed integer key and close it with r(false)
    // before returning. Kind 4 yields the result of androidx.compose.ui.layout.a_2.g, and any
    // other kind wraps modifier through statics.j_2.F.
    fun buildModifier(modifier: a1.m_2, composer: o0.l_2): a1.m_2 {
        val empty = m0.a1_2.c
        return when (kind) {
            4 -> {
                val p = composer as o0.p_2
                p.a0(1582736677)
                val density = p.l(w1_2.f) as s2.b_2
                val locals = p.l(w1_2.i) as l2.f_2
                val intSize = p.l(w1_2.l) as s2.k_2
                val host = captured as g2.h0_2
                // Each cached step recomputes when one of its keyed inputs reports a change
                // through g or i, or when the slot still holds the empty marker, as on the first
                // call.
                var z = p.g(host) or p.g(intSize)
                var o1 = p.P()
                if (z || o1 === empty) {
                    o1 = m9.b_2.n2(host, intSize)
                    p.k0(o1)
                }
                val host1 = o1 as g2.h0_2
                z = p.g(locals) or p.g(host1)
                var o2 = p.P()
                if (z || o2 === empty) {
                    val spanStyle = host1.a
                    val fontFamily = spanStyle.f
                    val c1 = spanStyle.c
                    // Missing style fields fall back to defaults: l2.o_2.c for weight, 0 for style
                    // and 1 for synthesis.
                    val fontWeight = c1 ?: l2.o_2.c
                    val d = spanStyle.d
                    val fontStyle = if (d != null) d.a else 0
                    val e1 = spanStyle.e
                    val fontSynthesis = if (e1 != null) e1.a else 1
                    o2 = (locals as l2.i_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    p.k0(o2)
                }
                val state = o2 as o3_2<Any?>
                var o3 = p.P()
                // Created once with no keys; later calls update this same holder in place below
                // instead of replacing it.
                if (o3 === empty) {
                    o3 = g2_2(intSize, density, locals, host, state.value)
                    p.k0(o3)
                }
                val holder = o3 as g2_2
                val value = state.value
                // Refreshes the holder's inputs and recomputes f only when something differs.
                // intSize is compared by identity and the rest by equality. f is the packed size
                // that measure reads for kind 3.
                if (intSize !== holder.a || density != holder.b || locals != holder.c || host1 != holder.d || value != holder.e) {
                    holder.a = intSize
                    holder.b = density
                    holder.c = locals
                    holder.d = host1
                    holder.e = value
                    holder.f = t1_2.a(host1, density, locals, t1_2.a, 1)
                }
                // The kind 3 lambda is keyed on the holder instance through i, not on the holder's
                // contents, which change in place.
                val changed = p.i(holder)
                var o4 = p.P()
                if (changed || o4 === empty) {
                    o4 = ComposeLambda(holder, 3)
                    p.k0(o4)
                }
                val result = androidx.compose.ui.layout.a_2.g(o4 as Function3<w1.m0_2, w1.j0, s2.a_2, w1.l0_2>)
                p.r(false)
                result
            }

            else -> {
                val p = composer as o0.p_2
                p.a0(1980580247)
                val density = p.l(w1_2.f) as s2.b_2
                var o1 = p.P()
                if (o1 === empty) {
                    // Remembered once, starting from s2.j_2(0L). Both callbacks below capture this
                    // same state.
                    o1 = lb.q_2.G2(s2.j_2(0L))
                    p.k0(o1)
                }
                val state = o1 as i1_2<Any?>
                val item = captured as i0.o0_2
                val changed = p.i(item)
                var o2 = p.P()
                // onClick is rebuilt when item changes and onSize when density changes.
                if (changed || o2 === empty) {
                    o2 = t.y0_2(7, item, state)
                    p.k0(o2)
                }
                val onClick = o2 as () -> Any?
                val g3 = p.g(density)
                var o3 = p.P()
                if (g3 || o3 === empty) {
                    o3 = i0.t0_2(density, state, 1)
                    p.k0(o3)
                }
                val onSize = o3 as (Any?) -> Any?
                i0.g0_2.a
                val result = statics.j_2.F(modifier, n1_2(3, onClick, onSize))
                p.r(false)
                result
            }
        }
    }

    // Kinds 0 and 1 measure with the incoming constraints unchanged, and other kinds first narrow
    // them from the holder's f. Each result goes through outerScope.t with the placeable's a and b
    // and a placement lambda.
    fun measure(outerScope: w1.m0_2, measurable: w1.j0, constraints: Long): w1.l0_2 {
        val alignmentLines = xb.s_2.a
        return when (kind) {
            0 -> {
                val placeable = measurable.f(constraints)
                outerScope.t(placeable.a, placeable.b, alignmentLines, PlaceWithOwnerLambda(1, placeable, captured as PlacementOwner))
            }

            1 -> {
                val placeable = measurable.f(constraints)
                // Only a null capture is valid for this kind; anything else fails the cast.
                if (captured != null) {
                    throw ClassCastException()
                }
                // A true result from outerScope.y() ends this kind with NullPointerException.
                if (outerScope.y()) {
                    throw NullPointerException()
                }
                outerScope.t(placeable.a, placeable.b, alignmentLines, PlaceLambda(placeable, 0))
            }

            else -> {
                val size = (captured as g2_2).f
                // size packs two values into a Long: its upper 32 bits, and the part read by
                // s2.j_2.b. Each is passed to lb.q_2.s1 with two bounds taken from constraints,
                // and the results become two fields of the new constraints. With size = (10 shl
                // 32) or 20, the first value is 10.
                val placeable = measurable.f(
                    s2.a_2.a(
                        constraints,
                        lb.q_2.s1((size shr 32).toInt(), s2.a_2.j(constraints), s2.a_2.h(constraints)),
                        0,
                        lb.q_2.s1(s2.j_2.b(size), s2.a_2.i(constraints), s2.a_2.g(constraints)),
                        0,
                        10,
                    ),
                )
                outerScope.t(placeable.a, placeable.b, alignmentLines, PlaceLambda(placeable, 7))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            // Kinds 0, 1 and 3 unpack the Long held in .a of the s2.a_2 argument and pass it as
            // constraints.
            0 -> measure(p1 as w1.m0_2, p2 as w1.j0, (p3 as s2.a_2).a)

            1 -> measure(p1 as w1.m0_2, p2 as w1.j0, (p3 as s2.a_2).a)

            2 -> {
                p1 as t1.q_2
                val change = p2 as t1.q_2
                (p3 as g1.c_2).a
                // Only change.c is forwarded. p1 and p3 are cast for their type checks and
                // otherwise ignored.
                val callback = captured as (g1.c_2) -> Any?
                callback(g1.c_2(change.c))
                Unit
            }

            3 -> measure(p1 as w1.m0_2, p2 as w1.j0, (p3 as s2.a_2).a)

            4 -> {
                val modifier = p1 as a1.m_2
                val composer = p2 as o0.l_2
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }

            // Kind 5 differs from kind 4 only inside buildModifier, where it falls to the else
            // branch.
            5 -> {
                val modifier = p1 as a1.m_2
                val composer = p2 as o0.l_2
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }

            6 -> {
                val outerScope = (p1 as p2_2).a
                val composer = p2 as o0.l_2
                (p3 as Number).toInt()
                // hash is read before the node is set, so it can be compared with the stored value
                // below. setCompositeKeyHash runs when p.O is set or the stored value differs.
                val hash = (composer as o0.p_2).P
                val node = statics.j_2.k0(composer, captured as a1.m_2)
                val p = outerScope as o0.p_2
                p.b0(509942095)
                statics.j_2.H0(p, node, y1.f_2.c)
                val factory = y1.f_2.f
                if (p.O || p.P() != hash) {
                    ComposerUtils.setCompositeKeyHash(hash, p, hash, factory)
                }
                p.r(false)
                Unit
            }

            else -> {
                val content = p1 as (o0.l_2, Int) -> Any?
                val composer = p2 as o0.l_2
                val intValue = (p3 as Number).toInt()
                // Bits 0xe of the flags describe content. If they are zero, they are filled with 4
                // when i reports a change and with 2 otherwise. With intValue 16 and no change,
                // dirty is 18, and 18 and 0x5b is 18. If F() then holds, U() is called and nothing
                // is emitted.
                val dirty = if ((intValue and 0xe) == 0) intValue or (if ((composer as o0.p_2).i(content)) 4 else 2) else intValue
                if ((dirty and 0x5b) == 18) {
                    val p = composer as o0.p_2
                    if (p.F()) {
                        p.U()
                        return Unit
                    }
                }
                val column = androidx.compose.foundation.layout.c_2.f(a1.j_2.b)
                val m1 = androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.o(column, 0.0f, 5f, 1), mb.l0_2.f(15)),
                        0f,
                        ThemeColors.transparent,
                        mb.l0_2.f(25),
                    ),
                    8f,
                    3f,
                )
                val text = captured as String
                val measurePolicy = y.j_2.e(o9.b_2.d, false)
                val p = composer as o0.p_2
                val i3 = p.P
                val t1 = p.n()
                val m = statics.j_2.k0(composer, m1)
                val b2 = y1.f_2.b
                // The node starts only when p.a is an o0.e_2. Otherwise m8.a_2.C() runs and a
                // NullPointerException follows.
                if (p.a !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                p.e0()
                if (p.O) {
                    p.m(b2)
                } else {
                    p.n0()
                }
                // The measure policy, the value from p.n() and the modifier m are stored under the
                // y1.f_2 keys e, d and c, with the composite hash update between them.
                statics.j_2.H0(composer, measurePolicy, y1.f_2.e)
                statics.j_2.H0(composer, t1, y1.f_2.d)
                val factory2 = y1.f_2.f
                val p1b = composer as o0.p_2
                if (p1b.O || p1b.P() != i3) {
                    ComposerUtils.setCompositeKeyHash(i3, p1b, i3, factory2)
                }
                statics.j_2.H0(composer, m, y1.f_2.c)
                p.b0(200983979)
                // The hint text is emitted only for an empty captured string, inside its own b0
                // group, which r(false) closes either way.
                if (text.length == 0) {
                    val c1 = ThemeColors.lightGrey
                    val sp = vd.b_2.R(14)
                    val hint = l2.o_2.B
                    m0.f1_2.b("Describe your ideas and watch them become reality", null, c1, sp, null, hint, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200070, 3120, 120786)
                }
                p.r(false)
                // content gets only its own flag bits and runs after the hint group closes. The
                // r(true) that follows pairs with e0 above.
                content(composer, dirty and 0xe)
                p.r(true)
                Unit
            }
        }
    }
}
