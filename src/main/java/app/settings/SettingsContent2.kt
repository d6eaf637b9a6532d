/*
 * Builds one of four settings panels for a composer, chosen by section: a column with a row of
 * option buttons, the same with four model buttons plus a fixed "sd15" button, a bottom sheet
 * holding an option grid, or a full-screen prompt history list. Every branch runs the same
 * early-return check first. It then opens layout nodes with e0() and gives each one a policy,
 * locals, key hash and modifier in that order. Each node is matched by an r(true) at the end.
 * Callbacks are rebuilt only when g(prompt) is true or P() returns emptyValue; otherwise the value
 * from P() is reused. The prompt, expanded and options fields feed every branch.
 */
package app.settings

import androidx.compose.foundation.layout.FillElement
import app.generation.AppStorage
import app.ui.compose.ComposeHelpers
import app.ui3.NoOpCallback
import app.ui3.ParameterPanel
import app.ui4.ToggleStateAction
import com.calbetix.elraria.R
import common.Coroutines
import kotlin.jvm.internal.Lambda
import o0.i1_2
import o0.l_2
import o0.p_2
import app.ui.lambdas.DispatchingLambda as LayoutShapes
import ui.theme.ThemeColors
import w1.k0
import o0.*
import a1.*
import w1.*

class SettingsContent2(
    val section: Int, // 0 = type options, 1 = model options, 2 = aspect ratio sheet, otherwise prompt history
    val prompt: i1_2<*>,
    val expanded: i1_2<*>,
    val options: List<String>
) : Lambda<Unit>(2), Function2<l_2, Int, Unit> {

    // Fixes section to 0, so instances built this way always render the type options; options
    // comes first here but last in the primary constructor.
    constructor(options: List<String>, prompt: i1_2<*>, expanded: i1_2<*>) : this(0, prompt, expanded, options)

    // Any section other than 0, 1 or 2, negative values included, falls through to the prompt
    // history. Each branch casts composer to p_2 unconditionally, so any other l_2 implementation
    // fails with ClassCastException.
    override fun invoke(composer: l_2, changed: Int) {
        when (section) {
            0 -> typeOptions(composer, changed)
            1 -> modelOptions(composer, changed)
            2 -> aspectRatioSheet(composer, changed)
            else -> promptHistory(composer, changed)
        }
    }

    private fun typeOptions(composer: l_2, changed: Int) {
        // These are read from static fields before the skip check; emptyValue is what the identity
        // tests below compare P() against.
        val imageScale = v2.p_2.e
        val rowAlignment = o9.b_2.H
        val emptyValue = m0.a1_2.c
        val columnAlignment = o9.b_2.K
        val modifier = a1.j_2.b

        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val skipping = composer as p_2
            if (skipping.F()) {
                skipping.U()
                return
            }
        }

        // Outer column node
        val columnPolicy = y.n_2.a(y.g_2.c, columnAlignment, composer, 0)
        val impl = composer as p_2
        // Captured before e0() so that the comparison after the node is opened still sees the
        // earlier value.
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnModifier = statics.j_2.k0(composer, modifier)
        val nodeFactory = y1.f_2.b
        // Computed once and rechecked before every node: if impl.a is not an o0.e_2, m8.a_2.C()
        // runs and NullPointerException is thrown before that node starts.
        val hasApplier = impl.a is o0.e_2
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        // Exactly one of m(nodeFactory) or n0() runs, chosen by O, before any values are handed to
        // the node; O is read again below when deciding whether to push the hash.
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        val setPolicy = y1.f_2.e
        // Each value goes to statics.j_2.H0 together with the y1.f_2 field it is paired with; this
        // order of policy, locals, hash and modifier is kept for every node in the class.
        statics.j_2.H0(composer, columnPolicy, setPolicy)
        val setLocals = y1.f_2.d
        statics.j_2.H0(composer, columnLocals, setLocals)
        val setHash = y1.f_2.f
        if (impl.O || impl.P() != columnHash) {
            ComposeHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
        }
        val setModifier = y1.f_2.c
        statics.j_2.H0(composer, columnModifier, setModifier)

        // Row of option buttons
        val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
        val rowPolicy = y.e0_2.a(y.g_2.h, rowAlignment, composer, 6)
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = statics.j_2.k0(composer, rowModifier)
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        statics.j_2.H0(composer, rowPolicy, setPolicy)
        statics.j_2.H0(composer, rowLocals, setLocals)
        if (impl.O || impl.P() != rowHash) {
            ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
        }
        statics.j_2.H0(composer, rowMaterialized, setModifier)
        // The loop sits in its own b0 group, matched by the r(false) after it; the r(true) that
        // follows matches the row. With an empty options list the row is still emitted, but with
        // no buttons.
        impl.b0(262601409)
        for (option in options) {
            // prompt.value must be a String or the cast throws ClassCastException. Example: prompt
            // holding "b" with options ["a", "b"] marks only the second button as selected.
            val isSelected = (prompt.value as String) == option
            // g(prompt) is called on every iteration. A new handler from rememberSelection(prompt,
            // 20, impl) is built only when that call is true or P() yields emptyValue.
            val promptChanged = impl.g(prompt)
            var onSelect = impl.P()
            if (promptChanged || onSelect === emptyValue) {
                onSelect = ComposeHelpers.rememberSelection(prompt, 20, impl)
            }
            // The handler is cast to Function1<*, *>, so whatever P() returned must be a
            // one-argument function or the cast throws.
            Coroutines.OptionButton(option, isSelected, 3, onSelect as Function1<*, *>, composer, 384)
        }
        impl.r(false)
        impl.r(true)

        impl.b0(1022929158)
        // The spacer and image are emitted only when the flag read from expanded is true. The
        // surrounding b0 group is still matched by r(false) when the flag is false.
        if (Coroutines.flagValue(expanded)) {
            val gap = 5f
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
            // gap feeds both roundedShape calls as well as the spacer above, so changing it alters
            // the spacing and both shapes together.
            androidx.compose.foundation.a_2.b(
                Coroutines.resourcePainter(R.drawable.type, composer, 0),
                "",
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(modifier, 50f)),
                        AppStorage.roundedShape(gap)
                    ),
                    1f,
                    ThemeColors.lightSurface,
                    AppStorage.roundedShape(gap)
                ),
                null,
                imageScale,
                0.0f,
                null,
                composer,
                24632,
                104
            )
        }
        // r(false) matches b0(1022929158), and r(true) matches the outer column opened at the
        // start.
        impl.r(false)
        impl.r(true)
    }

    // Follows the typeOptions sequence, but the row uses y.g_2.g instead of y.g_2.h and compares
    // selection through Coroutines.textValue instead of casting prompt.value.
    private fun modelOptions(composer: l_2, changed: Int) {
        val imageScale = v2.p_2.e
        val rowAlignment = o9.b_2.H
        val emptyValue = m0.a1_2.c
        val columnAlignment = o9.b_2.K
        val modifier = a1.j_2.b

        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val skipping = composer as p_2
            if (skipping.F()) {
                skipping.U()
                return
            }
        }

        // Outer column node
        val columnPolicy = y.n_2.a(y.g_2.c, columnAlignment, composer, 0)
        val impl = composer as p_2
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnModifier = statics.j_2.k0(composer, modifier)
        val nodeFactory = y1.f_2.b
        val hasApplier = impl.a is o0.e_2
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        val setPolicy = y1.f_2.e
        statics.j_2.H0(composer, columnPolicy, setPolicy)
        val setLocals = y1.f_2.d
        statics.j_2.H0(composer, columnLocals, setLocals)
        val setHash = y1.f_2.f
        if (impl.O || impl.P() != columnHash) {
            ComposeHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
        }
        val setModifier = y1.f_2.c
        statics.j_2.H0(composer, columnModifier, setModifier)

        // Row with the first four models
        val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier)
        val rowPolicy = y.e0_2.a(y.g_2.g, rowAlignment, composer, 6)
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = statics.j_2.k0(composer, rowModifier)
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        statics.j_2.H0(composer, rowPolicy, setPolicy)
        statics.j_2.H0(composer, rowLocals, setLocals)
        if (impl.O || impl.P() != rowHash) {
            ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
        }
        statics.j_2.H0(composer, rowMaterialized, setModifier)
        impl.b0(262603508)
        // subList(0, 4) needs at least four options or it throws IndexOutOfBoundsException. With
        // ["a", "b", "c", "d", "e"], buttons a to d are emitted and e never appears.
        for (model in options.subList(0, 4)) {
            val isSelected = Coroutines.textValue(prompt) == model
            val promptChanged = impl.g(prompt)
            var onSelect = impl.P()
            if (promptChanged || onSelect === emptyValue) {
                // Loop buttons use tag 21 and the separate sd15 button uses 22, so the two kinds
                // of handler are built by different rememberSelection calls.
                onSelect = ComposeHelpers.rememberSelection(prompt, 21, impl)
            }
            Coroutines.OptionButton(model, isSelected, 4, onSelect as Function1<*, *>, composer, 384)
        }
        impl.r(false)
        impl.r(true)

        val gap = 5f
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
        // After the row is matched by r(true), sd15 is placed in the column below a 5f spacer,
        // outside the loop and the row. It is selected only when textValue(prompt) equals "sd15"
        // exactly.
        val isSd15Selected = Coroutines.textValue(prompt) == "sd15"
        val promptChanged = impl.g(prompt)
        val remembered = impl.P()
        Coroutines.OptionButton(
            "sd15",
            isSd15Selected,
            4,
            (if (promptChanged || remembered === emptyValue) ComposeHelpers.rememberSelection(prompt, 22, impl) else remembered) as Function1<*, *>,
            composer,
            390
        )

        // Same conditional image as in typeOptions, drawn from R.drawable.base and reusing the 5f
        // gap.
        impl.b0(1022931661)
        if (Coroutines.flagValue(expanded)) {
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
            androidx.compose.foundation.a_2.b(
                Coroutines.resourcePainter(R.drawable.base, composer, 0),
                "",
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(modifier, 50f)),
                        AppStorage.roundedShape(gap)
                    ),
                    1f,
                    ThemeColors.lightSurface,
                    AppStorage.roundedShape(gap)
                ),
                null,
                imageScale,
                0.0f,
                null,
                composer,
                24632,
                104
            )
        }
        impl.r(false)
        impl.r(true)
    }

    // Opens three nested nodes: a full-screen backdrop, the white panel and the grid column. The
    // three r(true) calls at the end match them, and no b0 group is used here.
    private fun aspectRatioSheet(composer: l_2, changed: Int) {
        val emptyValue = m0.a1_2.c
        val columnAlignment = o9.b_2.K
        val modifier = a1.j_2.b

        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val skipping = composer as p_2
            if (skipping.F()) {
                skipping.U()
                return
            }
        }

        // Full-screen box behind the sheet
        val screenModifier = AppStorage.noRippleClickable(
            androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.c, ThemeColors.warmGrey),
            NoOpCallback,
            true
        )
        // The backdrop gets NoOpCallback as its click handler through noRippleClickable, with
        // warmGrey as its background.
        val boxPolicy: k0 = y.j_2.e(o9.b_2.F, false)
        val impl = composer as p_2
        val boxHash = impl.P
        val boxLocals = impl.n()
        val boxMaterialized = statics.j_2.k0(composer, screenModifier)
        val nodeFactory = y1.f_2.b
        val hasApplier = impl.a is o0.e_2
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        val setPolicy = y1.f_2.e
        statics.j_2.H0(composer, boxPolicy, setPolicy)
        val setLocals = y1.f_2.d
        statics.j_2.H0(composer, boxLocals, setLocals)
        val setHash = y1.f_2.f
        if (impl.O || impl.P() != boxHash) {
            ComposeHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
        }
        val setModifier = y1.f_2.c
        statics.j_2.H0(composer, boxMaterialized, setModifier)

        // Sheet panel with rounded top corners
        val panelBase = androidx.compose.foundation.layout.c_2.f(modifier)
        val corner = 15f
        val flat = 0f
        // cornerShape takes corner, corner, flat, flat, so with 15f and 0f only two corners get a
        // radius. panelColor is reused for the grid so both areas share ThemeColors.white.
        val panelClipped = androidx.compose.ui.draw.a_2.b(panelBase, AppStorage.cornerShape(corner, corner, flat, flat))
        val panelColor = ThemeColors.white
        val panelModifier = androidx.compose.foundation.a_2.g(panelClipped, panelColor)
        val panelAlignment = o9.b_2.L
        val top = y.g_2.c
        // top is kept in a local because the grid column below reuses it with columnAlignment.
        val panelPolicy = y.n_2.a(top, panelAlignment, composer, 48)
        val panelHash = impl.P
        val panelLocals = impl.n()
        val panelMaterialized = statics.j_2.k0(composer, panelModifier)
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        statics.j_2.H0(composer, panelPolicy, setPolicy)
        statics.j_2.H0(composer, panelLocals, setLocals)
        if (impl.O || impl.P() != panelHash) {
            ComposeHelpers.updateCompositeKeyHash(panelHash, impl, panelHash, setHash)
        }
        statics.j_2.H0(composer, panelMaterialized, setModifier)

        val spacing = 10f
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
        val headerColor = ThemeColors.black
        // The header handler is reused from P() unless g(prompt) is true or P() is emptyValue, in
        // which case rememberCallback(prompt, 26, impl) builds one. The result must be a Function0
        // for the cast.
        val promptChanged = impl.g(prompt)
        val remembered = impl.P()
        Coroutines.Header(
            "Aspect ratio",
            0,
            0,
            false,
            headerColor,
            (if (promptChanged || remembered === emptyValue) ComposeHelpers.rememberCallback(prompt, 26, impl) else remembered) as Function0<*>,
            composer,
            6,
            14
        )
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 5f), composer)

        // Column holding the ratio grid
        val gridModifier = androidx.compose.foundation.a_2.g(
            androidx.compose.ui.draw.a_2.b(modifier, d0.f_2.b(spacing, spacing, 0.0f, 0.0f, 12)),
            panelColor
        )
        val gridPolicy = y.n_2.a(top, columnAlignment, composer, 0)
        val gridHash = impl.P
        val gridLocals = impl.n()
        val gridMaterialized = statics.j_2.k0(composer, gridModifier)
        if (!hasApplier) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        statics.j_2.H0(composer, gridPolicy, setPolicy)
        statics.j_2.H0(composer, gridLocals, setLocals)
        if (impl.O || impl.P() != gridHash) {
            ComposeHelpers.updateCompositeKeyHash(gridHash, impl, gridHash, setHash)
        }
        statics.j_2.H0(composer, gridMaterialized, setModifier)
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
        // The grid receives options.size as its count, so an empty list passes 0. Its content is a
        // ParameterPanel built from options, expanded and prompt, wrapped by w0.d_2.b under a
        // fixed key.
        Coroutines.OptionGrid(
            "",
            options.size,
            3,
            0,
            0,
            0,
            w0.d_2.b(composer, 269775299, ParameterPanel(options, expanded, prompt, 0)),
            composer,
            1573254,
            56
        )
        // After the trailing 50f spacer, the three r(true) calls match the grid, the panel and the
        // backdrop, in reverse order of opening.
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 50f), composer)

        impl.r(true)
        impl.r(true)
        impl.r(true)
    }

    // Only one node is opened here, so the applier check is written inline and the setters are
    // read straight from y1.f_2.
    private fun promptHistory(composer: l_2, changed: Int) {
        val emptyValue = m0.a1_2.c
        val columnAlignment = o9.b_2.K
        val modifier = a1.j_2.b

        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2) {
            val skipping = composer as p_2
            if (skipping.F()) {
                skipping.U()
                return
            }
        }

        val fullSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val background = ThemeColors.warmGrey
        val screenModifier = androidx.compose.foundation.a_2.g(fullSize, background)
        val columnPolicy = y.n_2.a(y.g_2.d, columnAlignment, composer, 6)
        val impl = composer as p_2
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnModifier = statics.j_2.k0(composer, screenModifier)
        val nodeFactory = y1.f_2.b
        if (impl.a !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.O) {
            impl.m(nodeFactory)
        } else {
            impl.n0()
        }
        statics.j_2.H0(composer, columnPolicy, y1.f_2.e)
        statics.j_2.H0(composer, columnLocals, y1.f_2.d)
        val setHash = y1.f_2.f
        if (impl.O || impl.P() != columnHash) {
            ComposeHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
        }
        statics.j_2.H0(composer, columnModifier, y1.f_2.c)

        // Unlike the other branches, the new ToggleStateAction is built over prompt cast to
        // i1_2<Boolean> and handed to impl.k0. On later passes it is reused from P() while
        // g(prompt) stays false.
        val promptChanged = impl.g(prompt)
        var onClose = impl.P()
        if (promptChanged || onClose === emptyValue) {
            onClose = ToggleStateAction(prompt as i1_2<Boolean>, 8)
            impl.k0(onClose)
        }
        // Compared with the aspect ratio header, 0L is passed where headerColor went, and 30
        // replaces 14 as the last argument.
        Coroutines.Header("Prompt History", 0, 0, false, 0L, onClose as Function0<*>, composer, 6, 30)
        val spacing = 10f
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)

        // History list with rounded top corners
        val listBase = androidx.compose.foundation.layout.c_2.b(modifier, 0.8f)
        val corner = 20f
        // The list modifier chains the 0.8f base, a d0.f_2.b shape, the shared warmGrey background
        // and b_2.q with 0f, spacing, 0f and 50f. LayoutShapes(options, expanded, prompt, 24) is
        // passed as the lambda argument.
        sc.c0_2.p(
            androidx.compose.foundation.layout.b_2.q(
                androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(listBase, d0.f_2.b(corner, corner, 0.0f, 0.0f, 12)),
                    background
                ),
                0.0f,
                spacing,
                0.0f,
                50f,
                5
            ),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            LayoutShapes(options, expanded, prompt, 24),
            composer,
            0,
            254
        )
        // Matches the single column opened for the history screen; there is no b0 group in this
        // branch.
        impl.r(true)
    }
}
