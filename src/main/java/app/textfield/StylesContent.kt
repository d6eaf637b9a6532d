/*
 * Renders one of two composable bodies chosen by variant, using one set of untyped fields that
 * each constructor fills differently. With the first constructor (variant 0), render lays out the
 * text field through a Layout measure policy and then shows selection and cursor handles through
 * o8.g_2. With the second constructor (variant 1), render builds a root box that holds a header, a
 * list whose content is an a6_2 lambda, and a footer column with a hint and a clickable button.
 * invoke only unboxes the change bits and forwards them to render.
 */
package app.textfield

import app.ui3.n3_2
import app.ui4.a6_2
import app.ui4.x5_2
import o0.*
import a1.*
import s2.*
import m2.*
import w1.*

/**
 * Holds two composable lambdas; [variant] 0 draws the text field content with its cursor handles,
 * any other value draws the styles panel.
 */
class StylesContent private constructor(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val callback: ic.c_2,
    val tertiary: Any?,
    val quaternary: Any?,
    val extra: Any?,
    val count: Int,
) : kotlin.jvm.internal.k_2(2), ic.e_2 {

    // Variant 0 stores selectionManager in primary, state in secondary, value in tertiary,
    // offsetMapping in quaternary, density in extra and maxLines in count; onTextLayout becomes
    // callback.
    constructor(
        selectionManager: i0.o0_2,
        state: TextFieldState,
        enabled: Boolean,
        readOnly: Boolean,
        onTextLayout: ic.c_2,
        value: m2.d0_2,
        offsetMapping: m2.w_2,
        density: s2.b_2,
        maxLines: Int,
    ) : this(0, selectionManager, state, enabled, readOnly, onTextLayout, value, offsetMapping, density, maxLines)

    // Variant 1 stores firstState, secondState, selectedStyleState and fourthState in primary,
    // secondary, tertiary and quaternary. flag becomes enabled, transferMode becomes readOnly,
    // onStyleChosen becomes callback, onDismiss becomes extra and number becomes count. The casts
    // in render reverse this mapping, so a field of the wrong type fails there with
    // ClassCastException.
    constructor(
        firstState: o0.i1_2<Any?>,
        secondState: o0.i1_2<Any?>,
        selectedStyleState: o0.i1_2<Any?>,
        fourthState: o0.i1_2<Any?>,
        onStyleChosen: ic.c_2,
        flag: Boolean,
        onDismiss: ic.a_2,
        number: Int,
        transferMode: Boolean,
    ) : this(1, firstState, secondState, flag, transferMode, onStyleChosen, selectedStyleState, fourthState, onDismiss, number)

    fun render(composer: o0.l_2, changed: Int) {
        val companion = a1.j_2.b
        val variant = this.variant
        val readOnly = this.readOnly
        val primary = this.primary
        val extra = this.extra
        val quaternary = this.quaternary
        val tertiary = this.tertiary
        val secondary = this.secondary
        var showHandles = true
        when (variant) {
            0 -> {
                // When (changed and 3) equals 2 and F() returns true, render returns right after
                // U() without emitting any node.
                if ((changed and 3) == 2) {
                    val skipComposer = composer as o0.p_2
                    if (skipComposer.F()) {
                        skipComposer.U()
                        return
                    }
                }
                val state = secondary as TextFieldState
                // Here count carries maxLines and callback carries onTextLayout into the measure
                // policy.
                val measurePolicy = Layout(state, callback, tertiary as m2.d0_2, quaternary as m2.w_2, extra as s2.b_2, this.count)
                val composerImpl = composer as o0.p_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = statics.j_2.k0(composer, companion)
                val factory = y1.f_2.b
                // A composer whose applier is not an o0.e_2 ends in m8.a_2.C() and then a
                // NullPointerException, before any node is started.
                if (composerImpl.a !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // O picks between m(factory) and n0(); after either one, the measure policy,
                // locals, key hash and modifier are written in that order.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, measurePolicy, y1.f_2.e)
                statics.j_2.H0(composer, locals, y1.f_2.d)
                val setKeyHash = y1.f_2.f
                // The key hash is written only when O is true or the stored value differs from
                // keyHash.
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), keyHash)) {
                    r.e_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                }
                statics.j_2.H0(composer, materialized, y1.f_2.c)
                composerImpl.r(true)
                val selectionManager = primary as i0.o0_2
                val handleState = state.handleState()
                val none = CursorMode.None
                val enabled = this.enabled
                // Handles are shown only when handleState is not None, layoutCoordinates() is
                // non-null, M() on those coordinates returns true and the field is enabled. A
                // disabled field therefore passes false even while its cursor mode is set.
                if (handleState != none && state.layoutCoordinates() != null) {
                    val coordinates = state.layoutCoordinates()
                    ob.x_2.V(coordinates)
                    if (!coordinates!!.M() || !enabled) {
                        showHandles = false
                    }
                } else {
                    showHandles = false
                }
                o8.g_2.m(selectionManager, showHandles, composer, 0)
                // The extra o8.g_2.l call runs only in Cursor mode for an enabled, writable field;
                // each branch opens its own keyed group and closes it at once.
                if (state.handleState() == CursorMode.Cursor && !readOnly && enabled) {
                    composerImpl.a0(-2032274)
                    o8.g_2.l(selectionManager, composer, 0)
                    composerImpl.r(false)
                } else {
                    composerImpl.a0(-1955394)
                    composerImpl.r(false)
                }
                return
            }
            else -> {
                // The styles panel tests the change bits with mask 0xb instead of 3; when the
                // result is 2 and F() returns true, nothing is emitted.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as o0.p_2
                    if (skipComposer.F()) {
                        skipComposer.U()
                        return
                    }
                }
                val rootModifier = androidx.compose.foundation.layout.b_2.q(
                    mb.l0_2.T(androidx.compose.foundation.layout.c_2.c, x5_2.a, true),
                    0.0f, 120f, 0.0f, 0.0f, 13,
                )
                val rootAlignment = o9.b_2.F
                val firstState = primary as o0.i1_2<Any?>
                val secondState = secondary as o0.i1_2<Any?>
                val selectedStyleState = tertiary as o0.i1_2<Any?>
                val fourthState = quaternary as o0.i1_2<Any?>
                val onStyleChosen = callback
                val flag = enabled
                val onDismiss = extra as ic.a_2
                val number = this.count
                val rootPolicy = y.j_2.e(rootAlignment, false)
                val composerImpl = composer as o0.p_2
                val rootHash = composerImpl.P
                val rootLocals = composerImpl.n()
                val rootMaterialized = statics.j_2.k0(composer, rootModifier)
                val factory = y1.f_2.b
                // validApplier is checked once and reused before each of the four nodes this
                // branch starts: root, header, footer column and button.
                val validApplier = composerImpl.a is o0.e_2
                if (!validApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = y1.f_2.e
                statics.j_2.H0(composer, rootPolicy, setMeasurePolicy)
                val setLocals = y1.f_2.d
                statics.j_2.H0(composer, rootLocals, setLocals)
                val setKeyHash = y1.f_2.f
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), rootHash)) {
                    r.e_2.m(rootHash, composerImpl, rootHash, setKeyHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composer, rootMaterialized, setModifier)

                // Header with the title and the dismiss action.
                val headerModifier = androidx.compose.foundation.layout.a_2.a.a(companion, o9.b_2.e)
                val headerPolicy = y.j_2.e(o9.b_2.d, false)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerMaterialized = statics.j_2.k0(composer, headerModifier)
                if (!validApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, headerPolicy, setMeasurePolicy)
                statics.j_2.H0(composer, headerLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), headerHash)) {
                    r.e_2.m(headerHash, composerImpl, headerHash, setKeyHash)
                }
                statics.j_2.H0(composer, headerMaterialized, setModifier)
                val dismissChanged = composerImpl.g(onDismiss)
                val cachedDismiss = composerImpl.P()
                val empty = m0.a1_2.c
                // dismissAction is rebuilt from onDismiss only when g(onDismiss) reports a change
                // or nothing is cached, and it is then passed with the "Styles" text to m9.b_2.K.
                val dismissAction = (if (dismissChanged || cachedDismiss === empty) a0.o0_2.p(onDismiss, 21, composerImpl) else cachedDismiss) as ic.a_2
                val listKeys = arrayOfNulls<Any>(6)
                m9.b_2.K("Styles", 0, 0, false, 0L, dismissAction, composer, 3078, 22)
                // r(true) ends the header node here, while the root node stays open for the list
                // and footer that follow.
                composerImpl.r(true)

                // List of styles.
                val listModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.b_2.q(
                            androidx.compose.foundation.layout.c_2.f(companion),
                            0.0f, 30f, 0.0f, 0.0f, 13,
                        ),
                        mb.l0_2.f(10),
                    ),
                    sb.a_2.n,
                )
                val padding = 5f
                // The same padding value of 5 is reused for the hint's spacer further down.
                val paddedListModifier = androidx.compose.foundation.layout.b_2.o(listModifier, padding, 0.0f, 2)
                val boxedFlag: Boolean = flag
                listKeys[0] = firstState
                listKeys[1] = secondState
                listKeys[2] = selectedStyleState
                listKeys[3] = fourthState
                listKeys[4] = onStyleChosen
                listKeys[5] = boxedFlag
                var keysChanged = false
                // The six keys are combined with a non-short-circuit or, so g() is called for
                // every key even after one of them reports a change.
                for (index in 0 until 6) {
                    keysChanged = keysChanged or composerImpl.g(listKeys[index])
                }
                var listContent = composerImpl.P()
                if (keysChanged || listContent === empty) {
                    // The a6_2 lambda receives flag, the four states, onStyleChosen and number,
                    // and it is stored so later compositions reuse it while the keys stay the
                    // same.
                    listContent = a6_2(flag, firstState, selectedStyleState, fourthState, onStyleChosen, number, secondState)
                    composerImpl.k0(listContent)
                }
                sc.c0_2.p(paddedListModifier, null, null, false, null, null, null, false, listContent as ic.c_2, composer, 0, 254)

                // Footer column with the hint and the confirm button.
                val footerBackground = sb.a_2.z
                val columnModifier = androidx.compose.foundation.a_2.g(companion, footerBackground)
                val columnPolicy = y.n_2.a(y.g_2.c, o9.b_2.K, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = statics.j_2.k0(composer, columnModifier)
                val columnFactory = y1.f_2.b
                if (!validApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(columnFactory)
                } else {
                    composerImpl.n0()
                }
                val setColumnPolicy = y1.f_2.e
                statics.j_2.H0(composer, columnPolicy, setColumnPolicy)
                val setColumnLocals = y1.f_2.d
                statics.j_2.H0(composer, columnLocals, setColumnLocals)
                val setColumnKeyHash = y1.f_2.f
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), columnHash)) {
                    r.e_2.m(columnHash, composerImpl, columnHash, setColumnKeyHash)
                }
                val setColumnModifier = y1.f_2.c
                statics.j_2.H0(composer, columnMaterialized, setColumnModifier)
                // In transfer mode (readOnly) the label is always "Transfer style to image".
                // Otherwise a non-null result from ob.x_2.M(selectedStyleState) gives "Select
                // Style", and null gives "Continue without style".
                val buttonLabel = if (readOnly) {
                    "Transfer style to image"
                } else if (ob.x_2.M(selectedStyleState) != null) {
                    "Select Style"
                } else {
                    "Continue without style"
                }
                composerImpl.b0(-262900001)
                // The hint and its spacer appear only when flag is false and a style is selected,
                // and they are bracketed by their own b0 and r(false) group.
                if (!flag && ob.x_2.M(selectedStyleState) != null) {
                    m9.b_2.L(
                        "Styles work best with SDXL and SD1.5 base models. Styles also work for other base models but can sometimes be unpredictable",
                        0L, composer, 6, 2,
                    )
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(companion, padding), composer)
                }
                composerImpl.r(false)
                // The button background is sb.a_2.B when ob.x_2.M(selectedStyleState) is non-null
                // and sb.a_2.l otherwise, the same test that picks the label.
                val buttonModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.b_2.q(
                                    androidx.compose.foundation.a_2.g(companion, footerBackground),
                                    0.0f, 0.0f, 0.0f, 50f, 7,
                                ),
                            ),
                            35f,
                        ),
                        mb.l0_2.f(90),
                    ),
                    if (ob.x_2.M(selectedStyleState) != null) sb.a_2.B else sb.a_2.l,
                )
                // In transfer mode the button becomes clickable only once selectedStyleState holds
                // a non-null String. Outside transfer mode it is always clickable, even with no
                // style selected, which fits the "Continue without style" label.
                val clickable = !readOnly || (selectedStyleState.getValue() as String?) != null
                // onClick is rebuilt only when fourthState, onStyleChosen or selectedStyleState
                // changes; n3_2 receives those three with a trailing 1.
                val clickChanged = composerImpl.g(fourthState) or composerImpl.g(onStyleChosen) or composerImpl.g(selectedStyleState)
                var onClick = composerImpl.P()
                if (clickChanged || onClick === empty) {
                    onClick = n3_2(onStyleChosen, fourthState, selectedStyleState, 1)
                    composerImpl.k0(onClick)
                }
                val clickableModifier = androidx.compose.foundation.a_2.n(buttonModifier, clickable, null, onClick as ic.a_2, 6)
                val buttonPolicy = y.j_2.e(o9.b_2.C, false)
                val buttonHash = composerImpl.P
                val buttonLocals = composerImpl.n()
                val buttonMaterialized = statics.j_2.k0(composer, clickableModifier)
                if (!validApplier) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    // The button node reuses columnFactory and the column's setter references,
                    // which are the same y1.f_2 values used for the root and header.
                    composerImpl.m(columnFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composer, buttonPolicy, setColumnPolicy)
                statics.j_2.H0(composer, buttonLocals, setColumnLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), buttonHash)) {
                    r.e_2.m(buttonHash, composerImpl, buttonHash, setColumnKeyHash)
                }
                statics.j_2.H0(composer, buttonMaterialized, setColumnModifier)
                m0.f1_2.b(
                    buttonLabel, null, sb.a_2.m, 0L, null, l2.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196992, 0, 131034,
                )
                // At this point the root, footer column and button have each been started without
                // a matching r(true), while the header was already ended; q receives three true
                // arguments.
                r.e_2.q(composerImpl, true, true, true)
                return
            }
        }
    }

    // Unboxes the change bits and defers to render for either variant, then returns Unit.
    override fun invoke(o1: Any?, o2: Any?): Any {
        val unit = wb.x_2.a
        when (variant) {
            0 -> {
                render(o1 as o0.l_2, (o2 as Number).toInt())
                return unit
            }
            else -> {
                render(o1 as o0.l_2, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
