/*
 * Holds several two-argument callbacks in one class, and the constructor's caseIndex decides which
 * one invoke runs. For caseIndex 0, 1, 2, 4 and 5, and for any value outside 0 to 7, invoke passes
 * its two arguments to renderContent as a composer and an int. renderContent then emits one UI
 * body from the three captures: a session host, a container, a colour swatch row, a text field
 * with a paste button, or an update-required screen. Cases 3, 6 and 7 instead launch coroutines or
 * write state holders. The three captures are untyped, and each branch casts them, so a mismatched
 * capture fails with ClassCastException only when that branch runs.
 */
package app.ui5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.account.AccountViewModel
import app.account.DatabaseDetails
import app.account.LoadedGallery
import app.account.ReportImageLauncher
import app.account.SignInFailure
import app.account.VersionInfo
import app.settings.SettingsSingletons as ComposableSingletons
import ui.theme.ThemeColors
import app.ui2.StateActions
import app.ui2.StorageAction
import app.ui3.DeferredAction
import app.ui3.DelayedStateSetter
import app.ui3.DrawerAction
import app.generation.NoOpAction as UnitAction2
import com.calbetix.elraria.R
import o0.*
import w0.*
import a1.*
import h1.*
import g2.*
import r2.*

// Several composable bodies and callbacks share this class; caseIndex picks which one runs.
class ScreenContent(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val caseIndex: Int) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit> {

    // Used by invoke for every caseIndex except 3, 6 and 7. The low bits of changed are tested at
    // the top of each branch, and when F() on the composer is true the branch calls U() and
    // returns without emitting anything. Cases 0 to 2 test with mask 3 and the rest with 0xb. So
    // for changed = 6, case 0 gets 6 and 3 = 2 and runs the F() check, while case 4 gets 6 and 0xb
    // = 2 and runs it too; for changed = 10, case 4 gets 10 and 0xb = 10 and always renders.
    fun renderContent(composer: o0.l_2, changed: Int) {
        // These shared values are read once here so every branch below can reuse them. Each branch
        // uses only the few it needs.
        val e = o9.b_2.L
        val g = o9.b_2.C
        val e2 = o9.b_2.K
        val c2 = m0.a1_2.c
        val integer = 0
        val b = a1.j_2.b
        // caseIndex 3, 6 and 7 never reach this point through invoke. Any index not listed here,
        // for example 9, falls to the else branch and draws the update screen.
        when (caseIndex) {
0 -> {
                if ((changed and 3) == 2) {
                    val p16 = composer as o0.p_2
                    if (p16.F()) { p16.U(); return }
                }
                // Case 0 wraps t.n1_2, built from the callback and the session id, as the inner
                // content and passes it with the session id and a1.m_2 value to
                // SessionHost.Content.
                val c176 = firstCapture as SessionId
                val m128 = secondCapture as a1.m_2
                val c177 = thirdCapture as kotlin.jvm.functions.Function1<Any?, Any?>
                val composable: Function2<o0.l_2, Int, Unit> = w0.d_2.c(1156688164, t.n1_2(1, c177, c176), composer)
                SessionHost.Content(c176, m128, composable, composer, 384, 0)
            }
1 -> {
                if ((changed and 3) == 2) {
                    val p17 = composer as o0.p_2
                    if (p17.F()) { p17.U(); return }
                }
                // The container's modifier is tagged "Container" and then given a t.q_2 draw step.
                // That step uses secondCapture and the a field of the h1.w_2 value currently held
                // in the firstCapture state holder.
                val m129 = androidx.compose.ui.layout.a_2.h(b, "Container")
                val a38 = ((firstCapture as o0.i1_2<Any?>).value as h1.w_2).a
                val z36 = secondCapture as y.z_2
                val m130 = androidx.compose.ui.draw.a_2.f(m129, t.q_2(z36, a38))
                val e42 = thirdCapture as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val p18 = composer as o0.p_2
                // The b0 and e0 calls in this branch are later matched, in reverse order, by the
                // four r calls at its end; e0 pairs with r(true) and each b0 with r(false). Adding
                // or removing one without its partner unbalances the composer.
                p18.b0(733328855)
                val m131 = y.j_2.f(o9.b_2.d, true, p18, 48)
                p18.b0(-1323940314)
                val i81 = p18.P
                val t87 = p18.n()
                val z315 = y1.f_2.b
                val c178 = androidx.compose.ui.layout.a_2.i(m130)
                // If the composer's a field is not an o0.e_2, m8.a_2.C() is called and a
                // NullPointerException is thrown, so nothing below runs. The same guard precedes
                // every layout node in this file.
                if (p18.a !is o0.e_2) { m8.a_2.C(); throw NullPointerException() }
                p18.e0()
                // When O is set the node is created through m(z315); otherwise n0() is called. The
                // two H0 calls then write the measure policy and the n() result into the node.
                if (p18.O) p18.m(z315) else p18.n0()
                statics.j_2.H0(p18, m131, y1.f_2.e)
                statics.j_2.H0(p18, t87, y1.f_2.d)
                val f151 = y1.f_2.f
                // r.e_2.m runs when O is set or when P() no longer equals i81, the value read
                // before the node began.
                if (p18.O || p18.P() != i81) { r.e_2.m(i81, p18, i81, f151) }
                c178.d(o0.p2_2(p18), p18, integer)
                p18.b0(2058660585)
                // The content callback from thirdCapture is invoked inside the box with 0 as its
                // changed flags.
                e42.invoke(p18, integer)
                p18.r(false)
                p18.r(true)
                p18.r(false)
                p18.r(false)
            }
2 -> {
                if ((changed and 3) == 2) {
                    val p19 = composer as o0.p_2
                    if (p19.F()) { p19.U(); return }
                }
                // Case 2 only forwards its three captures, cast to their expected types, to
                // z1.w1_2.a.
                z1.w1_2.a(firstCapture as z1.b0_2, secondCapture as z1.l1_2, thirdCapture as Function2<Any?, Any?, Any?>, composer, 0)
            }
4 -> {
                if ((changed and 0xb) == 2) {
                    val p20 = composer as o0.p_2
                    if (p20.F()) { p20.U(); return }
                }
                // Case 4 lays out one swatch per colour in the list held by thirdCapture.
                // firstCapture holds the selected colour, and secondCapture is passed to each
                // swatch's click action.
                val m132 = androidx.compose.foundation.layout.c_2.f(b)
                val h5 = y.g_2.h
                val i169 = firstCapture as o0.i1_2<Any?>
                val f152 = secondCapture as o0.f1_2
                val o52 = thirdCapture as o0.i1_2<Any?>
                val g60 = y.e0_2.a(h5, o9.b_2.H, composer, 6)
                val p21 = composer as o0.p_2
                val i82 = p21.P
                val t88 = p21.n()
                val m133 = statics.j_2.k0(composer, m132)
                val z316 = y1.f_2.b
                if (p21.a !is o0.e_2) { m8.a_2.C(); throw NullPointerException() }
                p21.e0()
                if (p21.O) p21.m(z316) else p21.n0()
                statics.j_2.H0(composer, g60, y1.f_2.e)
                statics.j_2.H0(composer, t88, y1.f_2.d)
                val f153 = y1.f_2.f
                val p22 = composer as o0.p_2
                if (p22.O || p22.P() != i82) { r.e_2.m(i82, p22, i82, f153) }
                statics.j_2.H0(composer, m133, y1.f_2.c)
                p21.b0(459445000)
                // The list is read from the state holder on each composition. An empty list emits
                // the row with no swatches.
                for (l8 in o52.value as List<h1.w_2>) {
                    val z317 = l8.a
                    val z318 = androidx.compose.foundation.layout.c_2.m(b, 25f)
                    val f154 = 90f
                    val h6 = androidx.compose.ui.draw.a_2.b(z318, mb.l0_2.f(f154))
                    val z319 = h1.w_2(z317)
                    // The click action is rebuilt when any of g(i169), g(z319) or g(f152) returns
                    // true, or when the stored slot equals c2. Otherwise the DispatchAction stored
                    // by k0 on an earlier pass is reused. The or is non-short-circuit, so all
                    // three g calls always run, which keeps the composer's slot reads in the same
                    // order on every pass.
                    val p23 = p21.g(i169)
                    val c179 = p21.g(z319) or p23 or p21.g(f152)
                    var c180 = p21.P()
                    if (c179 || c180 === c2) {
                        c180 = app.dispatch.DispatchAction(z317, i169, f152)
                        p21.k0(c180)
                    }
                    val m134 = androidx.compose.foundation.a_2.n(h6, false, null, c180 as kotlin.jvm.functions.Function0<Any?>, 7)
                    // The selected swatch gets a 3f border and 5f inner padding, and every other
                    // swatch gets 0f for both. For example, selecting the accent-blue swatch gives
                    // it a 3f black border with 5f padding, while an unselected swatch keeps a 0f
                    // white border and no padding.
                    val f155 = if (h1.w_2.d(z317, (i169.value as h1.w_2).a)) 3f else 0f
                    val a39: Long
                    if (h1.w_2.d(z317, (i169.value as h1.w_2).a)) {
                        val h0 = ThemeColors.accentBlue
                        // A selected swatch whose own colour equals the accent colour gets a
                        // black border, so the ring stays distinct from the fill.
                        a39 = if (h1.w_2.d(z317, h0)) ThemeColors.black else h0
                    } else {
                        a39 = ThemeColors.white
                    }
                    val m135 = androidx.compose.foundation.a_2.i(m134, f155, a39, mb.l0_2.f(f154))
                    val m136 = androidx.compose.foundation.layout.b_2.m(m135, if (h1.w_2.d((i169.value as h1.w_2).a, z317)) 5f else 0f)
                    val h7 = androidx.compose.ui.draw.a_2.b(m136, mb.l0_2.f(f154))
                    // The swatch is filled with its own colour after the border, padding and
                    // second clip with the same 90f shape.
                    y.j_2.a(androidx.compose.foundation.a_2.g(h7, z317), composer, 0)
                }
                p21.r(false)
                p21.r(true)
            }
5 -> {
                if ((changed and 0xb) == 2) {
                    val p26 = composer as o0.p_2
                    if (p26.F()) { p26.U(); return }
                }
                // Case 5 draws a text field bound to the string in firstCapture, a Paste button
                // that uses secondCapture as a Context, and an optional image gated by
                // thirdCapture.
                val i170 = firstCapture as o0.i1_2<Any?>
                val context27 = secondCapture as Context
                val i171 = thirdCapture as o0.i1_2<Any?>
                val c181 = y.g_2.c
                val o53 = y.n_2.a(c181, e2, composer, 0)
                val p27 = composer as o0.p_2
                val i83 = p27.P
                val t89 = p27.n()
                val m137 = statics.j_2.k0(composer, b)
                val z324 = y1.f_2.b
                // z325 is computed once and reused by all four node guards in this branch. Each
                // guard still checks it before the node is started.
                val z325 = p27.a is o0.e_2
                if (!z325) { m8.a_2.C(); throw NullPointerException() }
                p27.e0()
                if (p27.O) p27.m(z324) else p27.n0()
                val e43 = y1.f_2.e
                statics.j_2.H0(composer, o53, e43)
                val d42 = y1.f_2.d
                statics.j_2.H0(composer, t89, d42)
                val f158 = y1.f_2.f
                val p28 = composer as o0.p_2
                if (p28.O || p28.P() != i83) { r.e_2.m(i83, p28, i83, f158) }
                val c182 = y1.f_2.c
                statics.j_2.H0(composer, m137, c182)
                val c183 = androidx.compose.foundation.layout.c_2.f(b)
                val f159 = 10f
                val h8 = androidx.compose.ui.draw.a_2.b(c183, mb.l0_2.f(f159))
                val m138 = androidx.compose.foundation.a_2.g(h8, ThemeColors.navyBlue)
                val f160 = 3f
                val m139 = androidx.compose.foundation.layout.b_2.n(m138, f160, f160)
                val o54 = y.j_2.e(o9.b_2.B, false)
                val i84 = p27.P
                val t90 = p27.n()
                val m140 = statics.j_2.k0(composer, m139)
                if (!z325) { m8.a_2.C(); throw NullPointerException() }
                p27.e0()
                if (p27.O) p27.m(z324) else p27.n0()
                statics.j_2.H0(composer, o54, e43)
                statics.j_2.H0(composer, t90, d42)
                if (p28.O || p28.P() != i84) { r.e_2.m(i84, p28, i84, f158) }
                statics.j_2.H0(composer, m140, c182)
                val h0_2 = androidx.compose.foundation.layout.a_2.a
                val value11 = i170.value as String
                val long = ThemeColors.white
                val z326 = ThemeColors.white
                val z327 = ThemeColors.accentBlue
                val z328 = z327
                // Builds the field colours from white and the accent colour, with 0L for the
                // fourth argument. The field's text style uses the accent colour at size 16.
                val c186 = m0.h0_2.d(long, z326, z327, 0L, long, long, long, composer, 2147469262)
                // The field width comes from mb.l0_2.d0 passed through mb.l0_2.E with 80, and the
                // height is fixed at 55f. The paste box below uses the same pair of calls with 13.
                val e45 = mb.l0_2.E(mb.l0_2.d0(composer), 80)
                val m141 = androidx.compose.foundation.layout.c_2.p(b, e45)
                val m142 = androidx.compose.foundation.layout.c_2.g(m141, 55f)
                val h9 = androidx.compose.ui.draw.a_2.b(m142, mb.l0_2.f(f159))
                val animationSpec14 = androidx.compose.animation.a_2.a(h9, null, 3)
                val h10 = ThemeColors.accentBlue
                val h2 = vd.b_2.R(16)
                val h0_3 = g2.h0_2(h10, h2, null, 0L, 0, 0L, 16777212)
                val z329 = p27.g(i170)
                val w24 = p27.P()
                // The value-change callback is taken from the slot unless g(i170) returns true or
                // the slot equals c2. In that case it is recreated by r.e_2.g bound to the text
                // state.
                val view27 = (if (z329 || w24 === c2) r.e_2.g(i170, 23, p27) else w24) as kotlin.jvm.functions.Function1<Any?, Any?>
                m0.v0_2.a(value11, view27, animationSpec14, false, false, h0_3, null, ComposableSingletons.placeholder, null, null, null, null, null, false, null, null, null, true, 1, 0, null, null, c186, composer, 12779520, 113246208, 0, 3800920)
                val m143 = h0_2.a(androidx.compose.foundation.layout.c_2.p(b, mb.l0_2.E(mb.l0_2.d0(composer), 13)), o9.b_2.D)
                val o55 = y.j_2.e(g, false)
                val i85 = p27.P
                val t91 = p27.n()
                val m144 = statics.j_2.k0(composer, m143)
                if (!z325) { m8.a_2.C(); throw NullPointerException() }
                p27.e0()
                if (p27.O) p27.m(z324) else p27.n0()
                statics.j_2.H0(composer, o55, e43)
                statics.j_2.H0(composer, t91, d42)
                if (p28.O || p28.P() != i85) { r.e_2.m(i85, p28, i85, f158) }
                statics.j_2.H0(composer, m144, c182)
                val f161 = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(b), 51f)
                val m145 = s.j_2.d(f159, f161, z328)
                // Tapping the accent-bordered paste row runs StorageAction with 3, the Context and
                // the text state. The row holds the paste icon and the "Paste" label.
                val l9 = androidx.compose.foundation.a_2.n(m145, false, null, StorageAction(3, context27, i170), 7)
                val o57 = y.n_2.a(c181, e, composer, 48)
                val i86 = p27.P
                val t92 = p27.n()
                val m146 = statics.j_2.k0(composer, l9)
                if (!z325) { m8.a_2.C(); throw NullPointerException() }
                p27.e0()
                if (p27.O) p27.m(z324) else p27.n0()
                statics.j_2.H0(composer, o57, e43)
                statics.j_2.H0(composer, t92, d42)
                if (p28.O || p28.P() != i86) { r.e_2.m(i86, p28, i86, f158) }
                statics.j_2.H0(composer, m146, c182)
                val l10 = z1.y0_2.T()
                val z333: ColorFilter
                // On SDK 29 and above the tint filter comes from h1.n_2.a.a. Below 29 an
                // android.graphics PorterDuffColorFilter is built from the converted accent colour
                // and mode. Both paths pass the same colour and the argument 5, and the result
                // goes into the h1.m_2 used to tint the icon.
                if (Build.VERSION.SDK_INT >= 29) {
                    z333 = h1.n_2.a.a(h10, 5)
                } else {
                    val h3 = androidx.compose.ui.graphics.a_2.y(h10)
                    val porterDuff4 = androidx.compose.ui.graphics.a_2.B(5)
                    z333 = PorterDuffColorFilter(h3, porterDuff4)
                }
                androidx.compose.foundation.a_2.c(l10, "paste", null, h1.m_2(h10, 5, z333), composer, 1572912, 60)
                m0.f1_2.b("Paste", null, h10, 0L, null, l2.o_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                // The three r(true) calls close, innermost first, the paste row, the paste box and
                // the outer rounded box opened by the e0 calls above. The column stays open until
                // the last r(true).
                p27.r(true)
                p27.r(true)
                p27.r(true)
                p27.b0(1022937783)
                // The 5f spacer and the bordered 50f trigger image are emitted only when m9.b_2.U0
                // returns true for the thirdCapture state. The surrounding b0 and r(false) are
                // always emitted, so the group structure is the same either way.
                if (m9.b_2.U0(i171)) {
                    val f164 = 5f
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(b, f164), composer)
                    val painter4 = m9.b_2.f2(R.drawable.trigger, composer, 0)
                    val m147 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(b, 50f))
                    val h11 = androidx.compose.ui.draw.a_2.b(m147, mb.l0_2.f(f164))
                    val m148 = androidx.compose.foundation.a_2.i(h11, 1f, ThemeColors.white, mb.l0_2.f(f164))
                    androidx.compose.foundation.a_2.b(painter4, "", m148, null, v2.p_2.e, 0.0f, null, composer, 24632, 104)
                }
                p27.r(false)
                p27.r(true)
            }
else -> {
                if ((changed and 0xb) == 2) {
                    val p0 = composer as o0.p_2
                    if (p0.F()) { p0.U(); return }
                }
                // The else branch draws the update-required screen. The root is a muted-grey
                // column passed through mb.l0_2.T with the no-op action, and it holds a rounded
                // accent card with the title, the message and the feature list, then a black
                // Update button.
                val rootModifier = mb.l0_2.T(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.c, ThemeColors.mutedGrey), UnitAction2 as () -> Unit, true)
                val e0 = y.g_2.e
                val c0 = firstCapture as VersionInfo
                val activity = secondCapture as Activity
                val intent = thirdCapture as Intent
                val rootColumn = y.n_2.a(e0, e, composer, 54)
                val p0 = composer as o0.p_2
                val i_2 = p0.P
                val t_1 = p0.n()
                val m1 = statics.j_2.k0(composer, rootModifier)
                val z0 = y1.f_2.b
                val z11 = p0.a is o0.e_2
                if (!z11) { m8.a_2.C(); throw NullPointerException() }
                p0.e0()
                if (p0.O) p0.m(z0) else p0.n0()
                val e_1 = y1.f_2.e
                statics.j_2.H0(composer, rootColumn, e_1)
                val d = y1.f_2.d
                statics.j_2.H0(composer, t_1, d)
                val f = y1.f_2.f
                val p1 = composer as o0.p_2
                if (p1.O || p1.P() != i_2) { r.e_2.m(i_2, p1, i_2, f) }
                val c_1 = y1.f_2.c
                statics.j_2.H0(composer, m1, c_1)
                val m2 = androidx.compose.foundation.layout.c_2.f(b)
                val f0 = 10f
                val h = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.m(m2, f0), mb.l0_2.f(f0))
                val m3 = androidx.compose.foundation.a_2.g(h, ThemeColors.accentBlue)
                val f1 = 5f
                val m4 = androidx.compose.foundation.layout.b_2.m(m3, f1)
                val o1 = y.n_2.a(y.g_2.c, e2, composer, 0)
                val i = p0.P
                val t = p0.n()
                val m5 = statics.j_2.k0(composer, m4)
                if (!z11) { m8.a_2.C(); throw NullPointerException() }
                p0.e0()
                if (p0.O) p0.m(z0) else p0.n0()
                statics.j_2.H0(composer, o1, e_1)
                statics.j_2.H0(composer, t, d)
                if (p1.O || p1.P() != i) { r.e_2.m(i, p1, i, f) }
                statics.j_2.H0(composer, m5, c_1)
                val textStyle = l2.o_2.B
                val f3 = vd.b_2.R(18)
                m0.f1_2.b("Update Required", androidx.compose.foundation.layout.c_2.f(b), 0L, f3, null, textStyle, null, 0L, null, r2.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130516)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(b, f1), composer)
                m0.f1_2.b("The current ElraRia version is no longer supported, please update the app to continue using ElraRia", null, 0L, vd.b_2.R(15), null, l2.o_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                m0.f1_2.b("New version features:", null, 0L, 0L, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(b, 2f), composer)
                p0.b0(713618530)
                // Each entry of versionSpecs becomes a line prefixed with "- ", followed by a 15f
                // spacer. For example, ["Faster sync", "New styles"] yields "- Faster sync" and "-
                // New styles", each followed by a gap. An empty list shows only the heading.
                for (item in c0.versionSpecs as List<String>) {
                    m0.f1_2.b(r.e_2.h("- ", item), null, ThemeColors.black, vd.b_2.R(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(b, 15f), composer)
                }
                p0.r(false)
                val h0 = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(b), 35f), mb.l0_2.f(90f))
                val m10 = androidx.compose.foundation.a_2.g(h0, ThemeColors.black)
                // Tapping the 35f-high black pill runs DeferredAction with 5 and the captured
                // Activity and Intent.
                val action = DeferredAction(5, activity, intent)
                val m11 = androidx.compose.foundation.a_2.n(m10, false, null, action, 7)
                val o2 = y.j_2.e(g, false)
                val i2 = p0.P
                val t0 = p0.n()
                val m12 = statics.j_2.k0(composer, m11)
                val z2 = y1.f_2.b
                if (!z11) { m8.a_2.C(); throw NullPointerException() }
                p0.e0()
                if (p0.O) p0.m(z2) else p0.n0()
                statics.j_2.H0(composer, o2, y1.f_2.e)
                statics.j_2.H0(composer, t0, y1.f_2.d)
                val f2_1 = y1.f_2.f
                if (p1.O || p1.P() != i2) { r.e_2.m(i2, p1, i2, f2_1) }
                statics.j_2.H0(composer, m12, y1.f_2.c)
                m0.f1_2.b("Update", null, ThemeColors.accentBlue, 0L, null, l2.o_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                // In this branch three e0 calls are still open with no r call at this point: the
                // root column, the card column and the button box. r.e_2.q receives p0 with three
                // true flags.
                r.e_2.q(p0, true, true, true)
            }
        }
    }

    // The first argument's meaning depends on caseIndex: a composer for the rendering cases, a
    // Number for case 3, a DrawerAction for case 6 and a LoadedGallery for case 7. For the
    // rendering cases the second argument must be a Number, which is converted with toInt.
    override fun invoke(firstCapture: Any?, secondCapture: Any?) {
        when (caseIndex) {
            0, 1, 2, 4, 5 -> {
                renderContent(firstCapture as o0.l_2, (secondCapture as Number).toInt())
            }
            3 -> {
                // Case 3 launches l4.u_2 on the captured scope. That call receives the first
                // argument as a Float together with the second and third captures. The second
                // argument is also converted with toFloat, but the result is not kept.
                val floatValue = (firstCapture as Number).toFloat()
                (secondCapture as Number).toFloat()
                val scope = this.firstCapture as sc.b0_2
                val faction = this.secondCapture as s.k1_2
                val c203 = this.thirdCapture as k4.h_2
                z1.y0_2.m0(scope, null, 0, l4.u_2(floatValue, faction, c203, null), 3)
            }
            6 -> {
                val taction = firstCapture as DrawerAction
                val c205 = secondCapture as String?
                if (taction == DrawerAction.CLOSE) {
                    val i171 = this.firstCapture as o0.i1_2<Any?>
                    i171.value = c205!!
                    val i172 = this.secondCapture as o0.i1_2<Any?>
                    val bool0 = null
                    i172.value = bool0
                    val i173 = this.thirdCapture as o0.i1_2<Any?>
                    val boolean = true
                    i173.value = boolean
                } else if (taction == DrawerAction.OPEN) {
                    val coroutineScope = z1.y0_2.b(xc.s_2.a)
                    z1.y0_2.m0(coroutineScope, null, 0, DelayedStateSetter(this.secondCapture as o0.i1_2<Boolean>) as Function2<Any?, Any?, Any?>, 3)
                }
            }
            7 -> {
                val trow1 = firstCapture as LoadedGallery
                val c216 = secondCapture as String
                val frow1 = trow1.name
                val composable = trow1.prompt
                val prompt_1 = trow1.modelId
                val model2 = trow1.loraModels
                // Builds the report text from the gallery entry and the reason argument. For
                // example, name "img7", prompt "a cat", modelId "m2", loraModels shown as "L" and
                // reason "spam" give "imageID:img7,prompt:a cat,baseModel:m2,loraModels:L,spam".
                // The loraModels part uses the value's own string form.
                val string4 = "imageID:$frow1,prompt:$composable,baseModel:$prompt_1,loraModels:$model2,$c216"
                val i183 = this.firstCapture as AccountViewModel
                val o64 = i183.accountState.d()
                // The account state from d() must be a DatabaseDetails; any other value makes this
                // cast throw before anything is launched.
                val databaseDetails = o64 as DatabaseDetails
                val fromfunctione = StateActions(this.secondCapture as o0.i1_2<Any?>, this.thirdCapture as o0.i1_2<Any?>, 2)
                val context34 = databaseDetails.accountId
                val userMessage = context34.trim().toString()
                // ReportImageLauncher gets the view model, the account id, its trimmed copy, the
                // report text and a StateActions wrapping the second and third captured states. If
                // the launch itself throws, SignInFailure is launched on a separate scope built
                // from xc.s_2.a and the stack trace is printed.
                try {
                    val coroutineScope2 = z1.y0_2.b(sc.k0.b)
                    z1.y0_2.m0(coroutineScope2, null, 0, ReportImageLauncher(i183, context34, userMessage, string4, fromfunctione, null), 3)
                } catch (exception15: Exception) {
                    val i185 = z1.y0_2.b(xc.s_2.a)
                    z1.y0_2.m0(i185, null, 0, SignInFailure(i183, null), 3)
                    exception15.printStackTrace()
                }
            }
            else -> {
                // Any caseIndex other than 0 to 7 reaches this point, and renderContent then draws
                // its else branch, the update screen.
                renderContent(firstCapture as o0.l_2, (secondCapture as Number).toInt())
            }
        }
    }
}
