/*
 * Builds Compose layout for a settings screen: the `variant` fixed at construction picks which
 * section `content` emits, and `invoke` just forwards to it. Each section opens layout nodes with
 * one fixed sequence: capture the key hash, locals and materialized modifier, check the applier
 * type, call `e0`, then `m(nodeFactory)` or `n0` depending on `O`, then apply the policy, locals,
 * key hash and modifier setters. Section 0 nests a text field bound to `settings` next to a paste
 * button that runs `StorageAction(2, context, settings)`. The other sections stack `settingRow`
 * toggles, each wired to a `ToggleStateHandler` that shares the same `context` and `settings`
 * holder.
 */
package app.settings

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.generation.Dimensions
import app.generation.Settings2
import app.support.Coroutines
import app.ui2.StorageAction
import app.ui3.ToggleStateHandler
import com.calbetix.elraria.R
import kotlin.jvm.internal.Lambda
import app.subscription.a1_2
import m0.f1_2
import m0.v0_2
import o0.i1_2
import ui.theme.ThemeColors
import app.compose.local.y0_2
import o0.*
import a1.*
import h1.*
import g2.*

// Draws one of three settings sections, picked by [variant]:
// 0 = prompt field with a paste button, 1 = general toggles, else = notification toggle.
class SettingsContent(
    val variant: Int,
    val context: Context,
    val settings: i1_2<Any?>,
) : Lambda<Unit>(2), Function2<o0.l_2, Int, Unit> {

    // Every branch ends in its own `return`, so nothing runs after the `when`. The early-exit
    // check, the node-opening sequence and the closing call are repeated per branch rather than
    // shared.
    @Suppress("UNCHECKED_CAST")
    fun content(composer: o0.l_2, changed: Int) {
        // `columnAlignment` is only read by the column branches (1 and else), and `base` is the
        // starting modifier that every chain below extends.
        val columnAlignment = o9.b_2.K
        val base = a1.j_2.b
        when (variant) {
            0 -> {
                // Only bits 0, 1 and 3 of `changed` are tested. For example, 2 and 6 both mask to
                // 2, so they go on to `F()`, while 3 masks to 3 and always draws. When `F()` is
                // true, `U()` runs and nothing is emitted for this call.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.p_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                // The outer box modifier is `base`, then the `Dimensions.rounded(10)` shape, then
                // a sapphire background, then `n(..., 3, 3)`.
                val boxBase = androidx.compose.foundation.layout.c_2.f(base)
                val tenDp = 10f
                val boxBackground = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(boxBase, Dimensions.rounded(tenDp)),
                    ThemeColors.sapphire
                )
                val inset = 3f
                val boxModifier = androidx.compose.foundation.layout.b_2.n(boxBackground, inset, inset)
                val boxPolicy = y.j_2.e(o9.b_2.B, false)
                val composerImpl = composer as o0.p_2
                // The key hash, locals and materialized modifier are captured before the node is
                // opened, because the setters below apply these captured values.
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxMaterialized = statics.j_2.k0(composer, boxModifier)
                val nodeFactory = y1.f_2.b
                // If the composer's applier is not an `o0.e_2`, `m8.a_2.C()` runs and a
                // `NullPointerException` is thrown before any node is opened. The result is kept
                // in `hasApplier` and reused for the two nested nodes instead of being re-read.
                val hasApplier = composerImpl.a is o0.e_2
                if (!hasApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                // The same order is used for every node in this class: `e0`, then either
                // `m(nodeFactory)` when `O` is true or `n0` otherwise, then the setters.
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setPolicy = y1.f_2.e
                statics.j_2.H0(composer, boxPolicy, setPolicy)
                val setLocals = y1.f_2.d
                statics.j_2.H0(composer, boxLocals, setLocals)
                val setKeyHash = y1.f_2.f
                // The key-hash setter runs only when `O` is true or when `SettingsScreen.isSame`
                // says the value from `P()` differs from `boxKeyHash`. Otherwise the stored value
                // is left as it is.
                if (composerImpl.O || !SettingsScreen.isSame(composerImpl.P(), boxKeyHash)) {
                    r.e_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The field's text is read from `settings` through `Coroutines.textValue` on each
                // composition, so the field shows whatever the holder contains at that moment.
                val prompt = Coroutines.textValue(settings)
                val fieldBackground = ThemeColors.navyBlue
                val fieldAccent = ThemeColors.accentBlue
                val borderColor = ThemeColors.steelBlue
                val fieldColors = m0.h0_2.d(
                    fieldBackground, fieldAccent, borderColor, 0L, fieldBackground, fieldBackground,
                    fieldBackground, composer, 2147469262
                )
                // The text field's width is `Dimensions.percent` of the screen width with 80, and
                // the height argument is 55. It is clipped to the same rounded shape as the box.
                val fieldModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.p(
                                base,
                                Dimensions.percent(Dimensions.screenWidth(composer), 80)
                            ),
                            55f
                        ),
                        Dimensions.rounded(tenDp)
                    ),
                    null, 3
                )
                val textColor = ThemeColors.white
                val fontSize = vd.b_2.R(16)
                val textStyle = g2.h0_2(textColor, fontSize, null, 0L, 0, 0L, 16777212)
                // A new text callback from `r.e_2.g(settings, 19, composerImpl)` is used only when
                // `g(settings)` reports a change or `P()` returns the `a1_2.c` value. Otherwise
                // the callback returned by `P()` is reused.
                val stateChanged = composerImpl.g(settings)
                val remembered = composerImpl.P()
                v0_2.a(
                    prompt,
                    (if (stateChanged || remembered === a1_2.c) r.e_2.g(settings, 19, composerImpl) else remembered)
                            as (String) -> Unit,
                    fieldModifier, false, false, textStyle, null,
                    SettingsSingletons.placeholder, null, null, null, null, null, false, null, null, null, true, 1, 0,
                    null, null, fieldColors,
                    composer, 12779520, 113246208, 0, 3800920
                )
                // The paste box asks for 13 percent of the screen width, next to the field's 80
                // percent. That is 93 percent together, if `Dimensions.percent` scales linearly.
                // The box is placed in the outer box scope with `o9.b_2.D`.
                val pasteBoxModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.p(
                        base,
                        Dimensions.percent(Dimensions.screenWidth(composer), 13)
                    ),
                    o9.b_2.D
                )
                val pastePolicy = y.j_2.e(o9.b_2.C, false)
                val pasteKeyHash = composerImpl.P
                val pasteLocals = composerImpl.n()
                val pasteMaterialized = statics.j_2.k0(composer, pasteBoxModifier)
                // This check reuses the `hasApplier` value taken for the outer box, so the applier
                // is not looked up again for the nested node.
                if (!hasApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, pastePolicy, setPolicy)
                statics.j_2.H0(composer, pasteLocals, setLocals)
                if (composerImpl.O || !SettingsScreen.isSame(composerImpl.P(), pasteKeyHash)) {
                    r.e_2.m(pasteKeyHash, composerImpl, pasteKeyHash, setKeyHash)
                }
                statics.j_2.H0(composer, pasteMaterialized, setModifier)
                val buttonAlignment = o9.b_2.L
                // The button chain passes `tenDp`, a height of 51 and the border colour to
                // `s.j_2.d`. `StorageAction(2, context, settings)` is handed to `a_2.n` as its
                // action, so pressing the button can change the same holder the field reads.
                val buttonModifier = androidx.compose.foundation.a_2.n(
                    s.j_2.d(
                        tenDp,
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.f(base),
                            51f
                        ),
                        borderColor
                    ),
                    false, null, StorageAction(2, context, settings), 7
                )
                // The button content is laid out with `y.g_2.c` and `o9.b_2.L`, and the flag 48 is
                // passed through unchanged.
                val buttonPolicy = y.n_2.a(y.g_2.c, buttonAlignment, composer, 48)
                val buttonKeyHash = composerImpl.P
                val buttonLocals = composerImpl.n()
                val buttonMaterialized = statics.j_2.k0(composer, buttonModifier)
                if (!hasApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, buttonPolicy, setPolicy)
                statics.j_2.H0(composer, buttonLocals, setLocals)
                if (composerImpl.O || !SettingsScreen.isSame(composerImpl.P(), buttonKeyHash)) {
                    r.e_2.m(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
                }
                statics.j_2.H0(composer, buttonMaterialized, setModifier)
                val pasteIcon = y0_2.T()
                // Both paths yield a `ColorFilter` built from `textColor` and mode code 5. SDK 29
                // and above uses `h1.n_2.a.a`; older versions convert the colour to an ARGB int
                // and the mode through `a_2.B(5)` for a `PorterDuffColorFilter`.
                val filter: ColorFilter
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = h1.n_2.a.a(textColor, 5)
                } else {
                    val argb = androidx.compose.ui.graphics.a_2.y(textColor)
                    val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.B(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The icon is drawn with content description "paste", and the tint passed in
                // carries the same colour, mode and filter computed above.
                androidx.compose.foundation.a_2.c(
                    pasteIcon, "paste", null, h1.m_2(textColor, 5, filter), composer, 1572912, 60
                )
                // The label reuses `textColor`, so the icon and the text share one colour.
                f1_2.b(
                    "Paste", null, textColor, 0L, null, l2.o_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196998, 0, 131034
                )
                // The three `true` flags line up with the three nodes opened in this branch: the
                // outer box, the paste box and the button.
                r.e_2.q(composerImpl, true, true, true)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.p_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                // The column extends `base` through `c_2.f` and then `b_2.m` with 5.
                val columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.f(base),
                    5f
                )
                val columnPolicy = y.n_2.a(y.g_2.c, columnAlignment, composer, 0)
                val composerImpl = composer as o0.p_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = statics.j_2.k0(composer, columnModifier)
                val nodeFactory = y1.f_2.b
                if (composerImpl.a !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, columnPolicy, y1.f_2.e)
                statics.j_2.H0(composer, locals, y1.f_2.d)
                val setKeyHash = y1.f_2.f
                if (composerImpl.O || !SettingsScreen.isSame(composerImpl.P(), keyHash)) {
                    r.e_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                }
                statics.j_2.H0(composer, materialized, y1.f_2.c)
                // Each row reads its flag from `settings.value` cast to `Settings2`. If the holder
                // holds any other type, the cast throws `ClassCastException` during composition.
                // The `ToggleStateHandler` indices 0 to 5 follow the row order here, so a
                // reordered row needs its index moved with it.
                Coroutines.settingRow(
                    (settings.value as Settings2).resetOnDone,
                    "Clear prompt when you start generating",
                    R.drawable.remix,
                    false, 70, false, 15,
                    ToggleStateHandler(0, context, settings),
                    composer, 1600560, 32
                )
                // Dividers sit only between rows, which is why none follows the last toggle.
                SettingsScreen.divider(0L, composer, 0, 1)
                Coroutines.settingRow(
                    (settings.value as Settings2).enableSoundEffects,
                    "Enable sound effects when you start a generation or when image is successfully generated",
                    R.drawable.music_note,
                    false, 60, false, 15,
                    ToggleStateHandler(1, context, settings),
                    composer, 1600560, 32
                )
                SettingsScreen.divider(0L, composer, 0, 1)
                Coroutines.settingRow(
                    (settings.value as Settings2).saveAfterGeneration,
                    "Save images to device automatically after generation",
                    R.drawable.download,
                    false, 60, false, 15,
                    ToggleStateHandler(2, context, settings),
                    composer, 1600560, 32
                )
                SettingsScreen.divider(0L, composer, 0, 1)
                Coroutines.settingRow(
                    (settings.value as Settings2).saveSnapshotAfterEachGeneration,
                    "Save a snapshot on each generation request",
                    R.drawable.saved,
                    false, 60, false, 15,
                    ToggleStateHandler(3, context, settings),
                    composer, 1600560, 32
                )
                SettingsScreen.divider(0L, composer, 0, 1)
                Coroutines.settingRow(
                    (settings.value as Settings2).alwaysShowAdvancedOptions,
                    "Always keep 'Advanced options' open in the 'Generate' tab",
                    R.drawable.arrow,
                    false, 60, false, 15,
                    ToggleStateHandler(4, context, settings),
                    composer, 1600560, 32
                )
                SettingsScreen.divider(0L, composer, 0, 1)
                // Unlike the rows above, this last row passes `true` as its sixth argument and
                // uses the flags 1797168 and 0 instead of 1600560 and 32.
                Coroutines.settingRow(
                    (settings.value as Settings2).showImage2ImageCompare,
                    "Show 'Before' and 'After' slider to compare old image and the newly edited image after IMG2IMG, Background removal, upscaling etc.",
                    R.drawable.restore,
                    false, 60, true, 15,
                    ToggleStateHandler(5, context, settings),
                    composer, 1797168, 0
                )
                // One `r(true)` closes the single column node opened in this branch.
                composerImpl.r(true)
                return
            }
            else -> {
                // This branch handles every `variant` other than 0 and 1, so values such as 2 or
                // -1 both show the notification section.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.p_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.f(base),
                    5f
                )
                val columnPolicy = y.n_2.a(y.g_2.c, columnAlignment, composer, 0)
                val composerImpl = composer as o0.p_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = statics.j_2.k0(composer, columnModifier)
                val nodeFactory = y1.f_2.b
                if (composerImpl.a !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, columnPolicy, y1.f_2.e)
                statics.j_2.H0(composer, locals, y1.f_2.d)
                val setKeyHash = y1.f_2.f
                if (composerImpl.O || !SettingsScreen.isSame(composerImpl.P(), keyHash)) {
                    r.e_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                }
                statics.j_2.H0(composer, materialized, y1.f_2.c)
                // The only row here uses handler index 6, which follows on from the 0 to 5 used by
                // branch 1. Its flags are 1597488 and 40.
                Coroutines.settingRow(
                    (settings.value as Settings2).showImageInNotifications,
                    "Include generated images in notifications",
                    R.drawable.notification_icon,
                    false, 60, false, 15,
                    ToggleStateHandler(6, context, settings),
                    composer, 1597488, 40
                )
                composerImpl.r(true)
                return
            }
        }
    }

    // Implementing `Function2` lets an instance be passed wherever a two-argument function over a
    // composer and change flags is expected. Each call goes straight to `content`.
    override fun invoke(composer: o0.l_2, changed: Int) {
        content(composer, changed)
    }
}
