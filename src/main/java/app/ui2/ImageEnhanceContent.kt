/*
 * Renders one of three image-editing screens from a single two-argument lambda object. Each
 * constructor fixes mode and packs its inputs into shared fields, with arg1 to arg5 holding
 * differently typed values per mode. invoke passes the composer and an Int of change bits to
 * drawScreen, which switches on mode. Modes 0 and 1 draw nearly the same tree: a root box, a
 * header with a close icon and the style name chosen by variant, then a scrollable column. That
 * column holds an image picker or preview, a settings card and a bottom button whose click runs a
 * SubscriptionGate. Mode 2 forwards the stored fields to vd.b_2.ShowStyleSheetHost.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import o0.x2_2
import models.StyleOption
import o0.*
import a1.*

/**
 * Composable content lambda shared by three screens, chosen by [mode]:
 * 0 draws the style transform screen, 1 the upscale screen and 2 hosts the style sheet.
 */
class ImageEnhanceContent : kotlin.jvm.internal.k_2, ic.e_2 {
    // Set only by the constructor that built the instance, to 2, 1 or 0, and never changed
    // afterwards. drawScreen switches on it, and since no constructor sets another value, its else
    // branch only ever sees 2.
    @JvmField
    val mode: Int

    // In modes 0 and 1, a null value shows the "Pick image to edit" box and disables the bottom
    // button. A non-null value is drawn as a rounded preview with a "Change Image" button and
    // enables the bottom button. In mode 2 it is the first argument to ShowStyleSheetHost.
    @JvmField
    val bitmap: Bitmap?

    @JvmField
    val arg1: Any?

    @JvmField
    val variant: Int

    // Stored by every constructor, but among the shown paths only the mode 2 branch of drawScreen
    // reads it, passing it straight to ShowStyleSheetHost.
    @JvmField
    val flags: Int

    // Called from both the "Pick image to edit" box and the "Change Image" button. Each
    // clickable's handler is rebuilt only when composerImpl.g reports this value changed or the
    // value read from P() is the empty marker.
    @JvmField
    val onImageClick: ic.a_2?

    @JvmField
    val onActionClick: ic.a_2?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg4: wb.c_2?

    @JvmField
    val arg5: Any?

    @JvmField
    val res: Int

    // Builds the mode 2 instance, whose slots mean something else than in the other constructors.
    // arg1 holds the second bitmap; arg2, arg3 and arg5 hold the first, second and third actions;
    // arg4 holds the value-change callback; res holds the incoming changed bits. drawScreen's else
    // branch casts each slot back to exactly these types, so storing an argument in a different
    // slot makes that branch throw ClassCastException.
    constructor(
        bitmap: Bitmap?,
        otherBitmap: Bitmap?,
        variant: Int,
        flags: Int,
        onImageClick: ic.a_2?,
        onActionClick: ic.a_2?,
        firstAction: ic.a_2?,
        secondAction: ic.a_2?,
        onValueChange: ic.c_2?,
        thirdAction: ic.a_2?,
        changed: Int,
    ) : super(2) {
        mode = 2
        this.bitmap = bitmap
        arg1 = otherBitmap
        this.variant = variant
        this.flags = flags
        this.onImageClick = onImageClick
        this.onActionClick = onActionClick
        arg2 = firstAction
        arg3 = secondAction
        arg4 = onValueChange
        arg5 = thirdAction
        // Unlike the other modes, res here carries change bits. drawScreen later sends res or 1
        // onward, so 6 becomes 7 while 7 stays 7.
        res = changed
    }

    // Builds the mode 1 (upscale) instance. It has the same parameter types as the mode 0
    // constructor below, differing only in the order of the last three: here context,
    // onActionClick, onResult; there onResult, context, onActionClick. Overload resolution by
    // position is therefore all that picks the mode, so a caller passing those three in the other
    // order gets the other screen.
    constructor(
        scrollState: t.v2_2?,
        dialogState: o0.i1_2<Any?>?,
        variant: Int,
        bitmap: Bitmap?,
        onImageClick: ic.a_2?,
        flags: Int,
        levelState: o0.f1_2?,
        res: Int,
        context: Context?,
        onActionClick: ic.a_2?,
        onResult: ic.e_2?,
    ) : super(2) {
        // Slot layout shared with mode 0: arg1 scroll state, arg2 dialog state, arg3 level state,
        // arg4 result callback, arg5 context. Both drawUpscaleUi and the mode 0 branch of
        // drawScreen cast the slots back in this layout.
        mode = 1
        arg1 = scrollState
        arg2 = dialogState
        this.variant = variant
        this.bitmap = bitmap
        this.onImageClick = onImageClick
        this.flags = flags
        arg3 = levelState
        this.res = res
        arg5 = context
        this.onActionClick = onActionClick
        arg4 = onResult
    }

    // Builds the mode 0 (intensity and Transform) instance, storing into the same slots as the
    // mode 1 constructor despite the different parameter order.
    constructor(
        scrollState: t.v2_2?,
        dialogState: o0.i1_2<Any?>?,
        variant: Int,
        bitmap: Bitmap?,
        onImageClick: ic.a_2?,
        flags: Int,
        levelState: o0.f1_2?,
        res: Int,
        onResult: ic.e_2?,
        context: Context?,
        onActionClick: ic.a_2?,
    ) : super(2) {
        mode = 0
        arg1 = scrollState
        arg2 = dialogState
        this.variant = variant
        this.bitmap = bitmap
        this.onImageClick = onImageClick
        this.flags = flags
        arg3 = levelState
        this.res = res
        arg4 = onResult
        arg5 = context
        this.onActionClick = onActionClick
    }

    // Draws the mode 1 screen, following the mode 0 branch of drawScreen step for step. It differs
    // only in the root's action object, the close and picker handler tags, the group keys, the
    // settings content (2x, 3x and 4x options instead of an intensity slider), and the button
    // label and gate tag. Layout changes meant for both screens have to be made in both places.
    private fun drawUpscaleUi(composer: o0.l_2, changed: Int) {
        // Skip test on the change bits: masking with 0xb (binary 1011) keeps bits 0, 1 and 3, and
        // only a result of exactly 2 consults skipping.F(). For changed = 6, 6 and 11 = 2, so the
        // method may return after U() without emitting anything. For changed = 7, 7 and 11 = 3, so
        // it always draws.
        if ((changed and 0xb) == 2) {
            val skipping = composer as o0.p_2
            if (skipping.F()) {
                skipping.U()
                return
            }
        }
        // Every child modifier chain below starts from this value rather than from rootModifier or
        // any parent's modifier.
        val baseModifier = a1.j_2.b
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val backgroundColor = sb.a_2.m
        val backgroundModifier = androidx.compose.foundation.a_2.g(fillMaxSize, backgroundColor)
        // Passed as both the second and fourth padding argument of b_2.q, so the same 40f applies
        // in two positions. The root modifier chain is background, this padding, mb.l0_2.T with
        // NoOpAction6, then smallPadding.
        val verticalPadding = 40f
        val paddedModifier = mb.l0_2.T(
            androidx.compose.foundation.layout.b_2.q(backgroundModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
            NoOpAction6,
            true,
        )
        val smallPadding = 5f
        val rootModifier = androidx.compose.foundation.layout.b_2.m(paddedModifier, smallPadding)
        // Unpacks the slots in the mode 1 layout. Nullable casts let a null slot through, but a
        // slot holding another type throws ClassCastException here.
        val scrollState = arg1 as t.v2_2?
        val dialogState = arg2 as o0.i1_2<Any?>?
        val styleIndex = this.variant
        val levelState = arg3 as o0.f1_2?
        val resValue = res
        val context = arg5 as Context?
        val onAction = onActionClick
        val onResult = arg4 as ic.e_2?
        val rootAlignment = o9.b_2.d
        // Every layout node in this method is emitted with the same steps in the same order. The
        // steps are: build the policy, read composerImpl.P and composerImpl.n(), materialize the
        // modifier with statics.j_2.k0, check the applier, call e0(), call m(nodeFactory) or n0(),
        // then apply policy, locals, hash and modifier through H0 and the y1.f_2 setters. Each
        // block below copies this order, so a new node should follow it too.
        val rootPolicy = y.j_2.e(rootAlignment, false)
        val composerImpl = composer as o0.p_2
        val rootHash = composerImpl.P
        val rootLocals = composerImpl.n()
        val rootMaterialized = statics.j_2.k0(composerImpl, rootModifier)
        val nodeFactory = y1.f_2.b
        val applier = composerImpl.a
        // Repeated before each node: if the applier is not an o0.e_2, m8.a_2.C() is called and a
        // NullPointerException is thrown instead of emitting the node.
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        // composerImpl.O picks between m(nodeFactory) and n0() here, and the hash step below tests
        // the same flag.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = y1.f_2.e
        statics.j_2.H0(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = y1.f_2.d
        statics.j_2.H0(composerImpl, rootLocals, setLocals)
        val setHash = y1.f_2.f
        // The hash step is conditional. It runs when composerImpl.O is true or when ob.x_2.P
        // returns false for composerImpl.P() and rootHash, and is skipped otherwise.
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), rootHash)) {
            r.e_2.m(rootHash, composerImpl, rootHash, setHash)
        }
        val setModifier = y1.f_2.c
        statics.j_2.H0(composerImpl, rootMaterialized, setModifier)
        // Header with the close icon and the style name
        val headerPadded = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.layout.c_2.f(baseModifier),
            smallPadding,
        )
        // Used both as the header's height and as the value passed with the close icon's modifier
        // through c_2.m, so changing it affects both.
        val headerHeight = 25f
        val headerModifier = androidx.compose.foundation.layout.c_2.g(headerPadded, headerHeight)
        val headerPolicy = y.j_2.e(rootAlignment, false)
        val headerHash = composerImpl.P
        val headerLocals = composerImpl.n()
        val headerMaterialized = statics.j_2.k0(composerImpl, headerModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, headerPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, headerLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), headerHash)) {
            r.e_2.m(headerHash, composerImpl, headerHash, setHash)
        }
        statics.j_2.H0(composerImpl, headerMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val closeIcon = z1.y0_2.T()
        val closeModifier = androidx.compose.foundation.layout.c_2.m(boxScope.a(baseModifier, o9.b_2.B), headerHeight)
        // Caching for the close handler: a new one comes from a0.o0_2.e(dialogState, 18,
        // composerImpl) only when composerImpl.g says dialogState changed or the value read from
        // P() is the empty marker m0.a1_2.c. Otherwise the cached value is reused. Tag 18 belongs
        // to this screen; the mode 0 screen passes 17.
        val dialogChanged = composerImpl.g(dialogState)
        val cachedClose = composerImpl.P()
        val emptyValue = m0.a1_2.c
        val closeClickable = androidx.compose.foundation.a_2.n(
            closeModifier,
            false,
            null,
            (if (dialogChanged || cachedClose === emptyValue) a0.o0_2.e(dialogState, 18, composerImpl) else cachedClose) as ic.a_2?,
            7,
        )
        val foregroundColor = sb.a_2.B
        // The close icon is tinted with foregroundColor, the same color as the style name beside
        // it; its click behavior comes only from closeClickable.
        m0.m_2.b(closeIcon, "", closeClickable, foregroundColor, composerImpl, 48, 0)
        // The lookup result is cast to non-null EditOption. If a0.o0_2.f yields null or another
        // type for this index, composition throws here.
        val styleName = (a0.o0_2.f(styleIndex, options) as EditOption).name
        val centerAlignment = o9.b_2.C
        m0.f1_2.b(
            styleName, boxScope.a(baseModifier, centerAlignment), foregroundColor, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064,
        )
        composerImpl.r(true)
        // Scrollable content column
        val contentModifier = androidx.compose.animation.a_2.a(
            androidx.compose.foundation.a_2.u(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.q(baseModifier, 0.0f, 50f, 0.0f, 0.0f, 13),
                ),
                scrollState,
            ),
            null,
            3,
        )
        // spacedArrangement is used for this content column and again for the label row inside the
        // settings card; contentAlignment is used only here.
        val contentAlignment = o9.b_2.L
        val spacedArrangement = y.g_2.g
        val contentPolicy = y.n_2.a(spacedArrangement, contentAlignment, composerImpl, 54)
        val contentHash = composerImpl.P
        val contentLocals = composerImpl.n()
        val contentMaterialized = statics.j_2.k0(composerImpl, contentModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, contentPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, contentLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), contentHash)) {
            r.e_2.m(contentHash, composerImpl, contentHash, setHash)
        }
        statics.j_2.H0(composerImpl, contentMaterialized, setModifier)
        val topArrangement = y.g_2.c
        val startAlignment = o9.b_2.K
        val imageColumnPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
        val imageColumnHash = composerImpl.P
        val imageColumnLocals = composerImpl.n()
        val imageColumnMaterialized = statics.j_2.k0(composerImpl, baseModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, imageColumnPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, imageColumnLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), imageColumnHash)) {
            r.e_2.m(imageColumnHash, composerImpl, imageColumnHash, setHash)
        }
        statics.j_2.H0(composerImpl, imageColumnMaterialized, setModifier)
        // The image column holds exactly one of two branches, chosen by whether bitmap is null.
        // Each branch starts with b0 under its own key (566506122 for the picker, 566506885 for
        // the preview) and ends with r(false) after its inner node.
        val selectedBitmap = bitmap
        val pickImage = onImageClick
        if (selectedBitmap == null) {
            composerImpl.b0(566506122)
            val pickerBackground = androidx.compose.foundation.a_2.g(
                androidx.compose.ui.draw.a_2.b(baseModifier, mb.l0_2.h()),
                foregroundColor,
            )
            // Same caching as the close handler, keyed on pickImage with tag 4. The Change Image
            // button below uses tag 5, and the mode 0 screen uses 1 and 2, so each call site
            // passes its own tag.
            val pickChanged = composerImpl.g(pickImage)
            val cachedPick = composerImpl.P()
            val pickerModifier = androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.a_2.n(
                    pickerBackground,
                    false,
                    null,
                    (if (pickChanged || cachedPick === emptyValue) a0.o0_2.n(pickImage, 4, composerImpl) else cachedPick) as ic.a_2?,
                    7,
                ),
                7f,
            )
            val pickerPolicy = y.j_2.e(centerAlignment, false)
            val pickerHash = composerImpl.P
            val pickerLocals = composerImpl.n()
            val pickerMaterialized = statics.j_2.k0(composerImpl, pickerModifier)
            if (applier !is o0.e_2) {
                m8.a_2.C()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, pickerPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, pickerLocals, setLocals)
            if (composerImpl.O || !ob.x_2.P(composerImpl.P(), pickerHash)) {
                r.e_2.m(pickerHash, composerImpl, pickerHash, setHash)
            }
            statics.j_2.H0(composerImpl, pickerMaterialized, setModifier)
            // Picker label: backgroundColor text on the foregroundColor box, size vd.b_2.R(16) and
            // weight l2.o_2.f, the same weight as the bottom button label.
            m0.f1_2.b(
                "Pick image to edit", null, backgroundColor, vd.b_2.R(16), null, l2.o_2.f, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 199686, 0, 131026,
            )
            composerImpl.r(true)
            composerImpl.r(false)
        } else {
            composerImpl.b0(566506885)
            // cornerRadius 10f both rounds the preview and is passed to l.q_2.a for the Change
            // Image button's modifier, so one edit changes both.
            val imageBitmap = h1.g_2(selectedBitmap)
            val imageModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
            val cornerRadius = 10f
            androidx.compose.foundation.a_2.d(
                imageBitmap, "", androidx.compose.ui.draw.a_2.b(imageModifier, mb.l0_2.f(cornerRadius)), v2.p_2.e,
                composerImpl, 24632, 232,
            )
            val changeBackground = androidx.compose.foundation.a_2.g(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(l.q_2.a(baseModifier, cornerRadius, composerImpl, baseModifier), 45f),
                    mb.l0_2.f(90f),
                ),
                sb.a_2.t,
            )
            // The Change Image button calls the same onImageClick callback as the empty-state
            // picker; only the handler tag differs.
            val changeChanged = composerImpl.g(pickImage)
            val cachedChange = composerImpl.P()
            val changeModifier = androidx.compose.foundation.a_2.n(
                changeBackground,
                false,
                null,
                (if (changeChanged || cachedChange === emptyValue) a0.o0_2.n(pickImage, 5, composerImpl) else cachedChange) as ic.a_2?,
                7,
            )
            val changePolicy = y.j_2.e(centerAlignment, false)
            val changeHash = composerImpl.P
            val changeLocals = composerImpl.n()
            val changeMaterialized = statics.j_2.k0(composerImpl, changeModifier)
            if (applier !is o0.e_2) {
                m8.a_2.C()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, changePolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, changeLocals, setLocals)
            if (composerImpl.O || !ob.x_2.P(composerImpl.P(), changeHash)) {
                r.e_2.m(changeHash, composerImpl, changeHash, setHash)
            }
            statics.j_2.H0(composerImpl, changeMaterialized, setModifier)
            m0.f1_2.b(
                "Change Image", null, sb.a_2.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 6, 0, 131066,
            )
            composerImpl.r(true)
            composerImpl.r(false)
        }
        composerImpl.r(true)
        // sectionSpacing 10f sizes the spacer between the image column and the settings column,
        // and is also passed to draw.a_2.i for the bottom button, so one edit changes both.
        val sectionSpacing = 10f
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing), composerImpl)
        // Settings column
        val settingsPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
        val settingsHash = composerImpl.P
        val settingsLocals = composerImpl.n()
        val settingsMaterialized = statics.j_2.k0(composerImpl, baseModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, settingsPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, settingsLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), settingsHash)) {
            r.e_2.m(settingsHash, composerImpl, settingsHash, setHash)
        }
        statics.j_2.H0(composerImpl, settingsMaterialized, setModifier)
        // cardRadius 15f rounds the settings card and is passed to s.j_2.d for the description
        // box. It also sizes the trailing spacer after the button.
        val cardRadius = 15f
        val cardModifier = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.a_2.g(
                androidx.compose.ui.draw.a_2.b(baseModifier, mb.l0_2.f(cardRadius)),
                sb.a_2.h,
            ),
            smallPadding,
        )
        // The card's column reuses topArrangement and startAlignment from the image column, with 0
        // as the change argument like the other plain columns.
        val cardPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
        val cardHash = composerImpl.P
        val cardLocals = composerImpl.n()
        val cardMaterialized = statics.j_2.k0(composerImpl, cardModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, cardPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, cardLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), cardHash)) {
            r.e_2.m(cardHash, composerImpl, cardHash, setHash)
        }
        statics.j_2.H0(composerImpl, cardMaterialized, setModifier)
        val labelRowModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
        val labelRowPolicy = y.e0_2.a(spacedArrangement, o9.b_2.I, composerImpl, 54)
        val labelRowHash = composerImpl.P
        val labelRowLocals = composerImpl.n()
        val labelRowMaterialized = statics.j_2.k0(composerImpl, labelRowModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, labelRowPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, labelRowLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), labelRowHash)) {
            r.e_2.m(labelRowHash, composerImpl, labelRowHash, setHash)
        }
        statics.j_2.H0(composerImpl, labelRowMaterialized, setModifier)
        // The label uses boldWeight l2.o_2.B at vd.b_2.R(12); the mode 0 screen uses the same
        // style for "INTENSITY".
        val boldWeight = l2.o_2.B
        m0.f1_2.b(
            "UPSCALE FACTOR", baseModifier, 0L, vd.b_2.R(12), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composerImpl, 199734, 0, 131028,
        )
        composerImpl.r(true)
        // Row with the upscale factor options
        val optionsModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
        val verticalCenter = o9.b_2.J
        // The option row uses arrangement y.g_2.h, unlike the label row's spacedArrangement, with
        // verticalCenter (o9.b_2.J) as its alignment.
        val optionsPolicy = y.e0_2.a(y.g_2.h, verticalCenter, composerImpl, 54)
        val optionsHash = composerImpl.P
        val optionsLocals = composerImpl.n()
        val optionsMaterialized = statics.j_2.k0(composerImpl, optionsModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, optionsPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, optionsLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), optionsHash)) {
            r.e_2.m(optionsHash, composerImpl, optionsHash, setHash)
        }
        statics.j_2.H0(composerImpl, optionsMaterialized, setModifier)
        // levelState must be a non-null x2_2: a null slot throws NullPointerException at this
        // non-null cast, and another type throws ClassCastException. Its e() value picks the
        // highlighted factor.
        val levelSelector = levelState as x2_2
        // Each option is selected only when e() equals its factor. With e() = 3, only the 3x
        // option is selected; with a value outside 2 to 4, such as 1, none is.
        val twoSelected = levelSelector.e() == 2
        val twoChanged = composerImpl.g(levelState)
        var twoHandler: Any? = composerImpl.P()
        if (twoChanged || twoHandler === emptyValue) {
            // Handler for the 2x option, tagged 1; the 3x option uses tag 2 and the mode 0 slider
            // uses tag 0. Each option checks composerImpl.g(levelState) separately and passes a
            // newly built handler to k0. Passes where nothing changed reuse the value read from
            // P().
            twoHandler = LevelChangeHandler(levelState, 1)
            composerImpl.k0(twoHandler)
        }
        UpscaleFactorOption(2, null, twoSelected, twoHandler as ic.c_2?, composerImpl, 6, 2)
        val threeSelected = levelSelector.e() == 3
        val threeChanged = composerImpl.g(levelState)
        var threeHandler: Any? = composerImpl.P()
        if (threeChanged || threeHandler === emptyValue) {
            threeHandler = LevelChangeHandler(levelState, 2)
            composerImpl.k0(threeHandler)
        }
        UpscaleFactorOption(3, null, threeSelected, threeHandler as ic.c_2?, composerImpl, 6, 2)
        // The 4x option differs from the others. Its handler is built by e0.u0_2 from res,
        // context, onAction and levelState on every pass, without the g, P and k0 caching. It also
        // carries the extra label "4x or 4K".
        UpscaleFactorOption(
            4, "4x or 4K", levelSelector.e() == 4, e0.u0_2(resValue, context, onAction, levelState), composerImpl, 54, 0,
        )
        // The explanation under the option row sits in a box built from l.q_2.b, wrapped by
        // s.j_2.d with cardRadius and foregroundColor, then padded by 3f.
        m9.b_2.M(
            "The level of upscaling to perform. Each will increase the size of the image by the corresponding factor",
            false,
            backgroundColor,
            0L,
            0,
            null,
            androidx.compose.foundation.layout.b_2.m(
                s.j_2.d(
                    cardRadius,
                    l.q_2.b(composerImpl, true, baseModifier, smallPadding, composerImpl, baseModifier),
                    foregroundColor,
                ),
                3f,
            ),
            composerImpl,
            54,
            56,
        )
        // Upscale button, enabled once an image is picked
        val buttonBase = l.q_2.b(composerImpl, true, baseModifier, smallPadding, composerImpl, baseModifier)
        // buttonRadius 90f is passed both to mb.l0_2.f inside draw.a_2.i and to s.j_2.d, so the
        // two uses stay matched.
        val buttonRadius = 90f
        // The SubscriptionGate is constructed on every pass, whatever the enabled flag, so its
        // casts run even while bitmap is null. context and levelState must be non-null or the !!
        // throws, and a null onResult or dialogState also throws at its non-null cast. Tag 1 marks
        // this screen; the gate also receives res and styleIndex.
        val buttonModifier = androidx.compose.foundation.layout.b_2.o(
            androidx.compose.foundation.a_2.n(
                s.j_2.d(
                    buttonRadius,
                    androidx.compose.ui.draw.a_2.i(buttonBase, sectionSpacing, mb.l0_2.f(buttonRadius), foregroundColor, foregroundColor, 4),
                    foregroundColor,
                ),
                selectedBitmap != null,
                null,
                SubscriptionGate(resValue, styleIndex, onResult as (Int, Float) -> Unit, context!!, onAction as () -> Unit, levelState!!, dialogState as o0.i1_2<Boolean>, 1),
                6,
            ),
            0.0f,
            7f,
            1,
        )
        val buttonPolicy = y.j_2.e(centerAlignment, false)
        val buttonHash = composerImpl.P
        val buttonLocals = composerImpl.n()
        val buttonMaterialized = statics.j_2.k0(composerImpl, buttonModifier)
        if (applier !is o0.e_2) {
            m8.a_2.C()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.n0()
        }
        statics.j_2.H0(composerImpl, buttonPolicy, setMeasurePolicy)
        statics.j_2.H0(composerImpl, buttonLocals, setLocals)
        if (composerImpl.O || !ob.x_2.P(composerImpl.P(), buttonHash)) {
            r.e_2.m(buttonHash, composerImpl, buttonHash, setHash)
        }
        statics.j_2.H0(composerImpl, buttonMaterialized, setModifier)
        // The "Upscale" label; the mode 0 screen shows "Transform" with otherwise identical
        // arguments.
        m0.f1_2.b(
            "Upscale", null, 0L, 0L, null, l2.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
            196614, 0, 131038,
        )
        composerImpl.r(true)
        // Trailing spacer after the button, sized with cardRadius (15f) rather than
        // sectionSpacing.
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, cardRadius), composerImpl)
        composerImpl.r(true)
        composerImpl.r(true)
        composerImpl.r(true)
    }

    // Called by invoke for every mode. Mode 0 draws its screen inline here, mode 1 delegates to
    // drawUpscaleUi, and any other mode forwards the fields to ShowStyleSheetHost. The skip test
    // on changed happens inside each drawn branch, and the mode 2 branch never reads changed at
    // all, using res instead.
    fun drawScreen(composer: o0.l_2, changed: Int) {
        // The slots are read once into locals because modes 0 and 2 cast them to different types;
        // arg1, for instance, is a scroll state in mode 0 and a Bitmap in mode 2.
        val thisMode = mode
        val contextArg = arg5
        val callbackArg = arg4
        val levelStateArg = arg3
        val dialogStateArg = arg2
        val scrollStateArg = arg1
        when (thisMode) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as o0.p_2
                    if (skipping.F()) {
                        skipping.U()
                        return
                    }
                }
                val baseModifier = a1.j_2.b
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val backgroundColor = sb.a_2.m
                val backgroundModifier = androidx.compose.foundation.a_2.g(fillMaxSize, backgroundColor)
                val verticalPadding = 40f
                // The only difference from the upscale root: IntensityScreenAction is passed to
                // mb.l0_2.T where drawUpscaleUi passes NoOpAction6.
                val paddedModifier = mb.l0_2.T(
                    androidx.compose.foundation.layout.b_2.q(backgroundModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    IntensityScreenAction,
                    true,
                )
                val smallPadding = 5f
                val rootModifier = androidx.compose.foundation.layout.b_2.m(paddedModifier, smallPadding)
                // Same slot layout and casting rules as in drawUpscaleUi.
                val scrollState = scrollStateArg as t.v2_2?
                val dialogState = dialogStateArg as o0.i1_2<Any?>?
                val styleIndex = this.variant
                val levelState = levelStateArg as o0.f1_2?
                val resValue = res
                val onResult = callbackArg as ic.e_2?
                val context = contextArg as Context?
                val onAction = onActionClick
                val rootAlignment = o9.b_2.d
                val rootPolicy = y.j_2.e(rootAlignment, false)
                val composerImpl = composer as o0.p_2
                val rootHash = composerImpl.P
                val rootLocals = composerImpl.n()
                val rootMaterialized = statics.j_2.k0(composerImpl, rootModifier)
                val nodeFactory = y1.f_2.b
                val applier = composerImpl.a
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = y1.f_2.e
                statics.j_2.H0(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocals = y1.f_2.d
                statics.j_2.H0(composerImpl, rootLocals, setLocals)
                val setHash = y1.f_2.f
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), rootHash)) {
                    r.e_2.m(rootHash, composerImpl, rootHash, setHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composerImpl, rootMaterialized, setModifier)
                // Header with the close icon and the style name
                val headerPadded = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.f(baseModifier),
                    smallPadding,
                )
                val headerHeight = 25f
                val headerModifier = androidx.compose.foundation.layout.c_2.g(headerPadded, headerHeight)
                val headerPolicy = y.j_2.e(rootAlignment, false)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerMaterialized = statics.j_2.k0(composerImpl, headerModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, headerPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), headerHash)) {
                    r.e_2.m(headerHash, composerImpl, headerHash, setHash)
                }
                statics.j_2.H0(composerImpl, headerMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val closeIcon = z1.y0_2.T()
                val closeModifier = androidx.compose.foundation.layout.c_2.m(boxScope.a(baseModifier, o9.b_2.B), headerHeight)
                val dialogChanged = composerImpl.g(dialogState)
                val cachedClose = composerImpl.P()
                val emptyValue = m0.a1_2.c
                // Close handler tag 17 here; the upscale screen passes 18.
                val closeClickable = androidx.compose.foundation.a_2.n(
                    closeModifier,
                    false,
                    null,
                    (if (dialogChanged || cachedClose === emptyValue) a0.o0_2.e(dialogState, 17, composerImpl) else cachedClose) as ic.a_2?,
                    7,
                )
                val foregroundColor = sb.a_2.B
                m0.m_2.b(closeIcon, "", closeClickable, foregroundColor, composerImpl, 48, 0)
                // Same non-null EditOption lookup as in drawUpscaleUi, throwing the same way if it
                // yields null or another type.
                val styleName = (a0.o0_2.f(styleIndex, options) as EditOption).name
                val centerAlignment = o9.b_2.C
                m0.f1_2.b(
                    styleName, boxScope.a(baseModifier, centerAlignment), foregroundColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064,
                )
                composerImpl.r(true)
                // Scrollable content column
                val contentModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.a_2.u(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.q(baseModifier, 0.0f, 50f, 0.0f, 0.0f, 13),
                        ),
                        scrollState,
                    ),
                    null,
                    3,
                )
                val contentAlignment = o9.b_2.L
                val spacedArrangement = y.g_2.g
                val contentPolicy = y.n_2.a(spacedArrangement, contentAlignment, composerImpl, 54)
                val contentHash = composerImpl.P
                val contentLocals = composerImpl.n()
                val contentMaterialized = statics.j_2.k0(composerImpl, contentModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, contentPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, contentLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), contentHash)) {
                    r.e_2.m(contentHash, composerImpl, contentHash, setHash)
                }
                statics.j_2.H0(composerImpl, contentMaterialized, setModifier)
                val topArrangement = y.g_2.c
                val startAlignment = o9.b_2.K
                val imageColumnPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
                val imageColumnHash = composerImpl.P
                val imageColumnLocals = composerImpl.n()
                val imageColumnMaterialized = statics.j_2.k0(composerImpl, baseModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, imageColumnPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, imageColumnLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), imageColumnHash)) {
                    r.e_2.m(imageColumnHash, composerImpl, imageColumnHash, setHash)
                }
                statics.j_2.H0(composerImpl, imageColumnMaterialized, setModifier)
                val selectedBitmap = bitmap
                val pickImage = onImageClick
                if (selectedBitmap == null) {
                    // Picker and preview branches here use keys 2015897445 and 2015898229,
                    // distinct from the upscale screen's keys.
                    composerImpl.b0(2015897445)
                    val pickerBackground = androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(baseModifier, mb.l0_2.h()),
                        foregroundColor,
                    )
                    // Picker handler tag 1 here and Change Image tag 2 below, against 4 and 5 on
                    // the upscale screen.
                    val pickChanged = composerImpl.g(pickImage)
                    val cachedPick = composerImpl.P()
                    val pickerModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.n(
                            pickerBackground,
                            false,
                            null,
                            (if (pickChanged || cachedPick === emptyValue) a0.o0_2.n(pickImage, 1, composerImpl) else cachedPick) as ic.a_2?,
                            7,
                        ),
                        7f,
                    )
                    val pickerPolicy = y.j_2.e(centerAlignment, false)
                    val pickerHash = composerImpl.P
                    val pickerLocals = composerImpl.n()
                    val pickerMaterialized = statics.j_2.k0(composerImpl, pickerModifier)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, pickerPolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, pickerLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), pickerHash)) {
                        r.e_2.m(pickerHash, composerImpl, pickerHash, setHash)
                    }
                    statics.j_2.H0(composerImpl, pickerMaterialized, setModifier)
                    m0.f1_2.b(
                        "Pick image to edit", null, backgroundColor, vd.b_2.R(16), null, l2.o_2.f, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026,
                    )
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    composerImpl.b0(2015898229)
                    val imageBitmap = h1.g_2(selectedBitmap)
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                    val cornerRadius = 10f
                    androidx.compose.foundation.a_2.d(
                        imageBitmap, "", androidx.compose.ui.draw.a_2.b(imageModifier, mb.l0_2.f(cornerRadius)),
                        v2.p_2.e, composerImpl, 24632, 232,
                    )
                    val changeBackground = androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(l.q_2.a(baseModifier, cornerRadius, composerImpl, baseModifier), 45f),
                            mb.l0_2.f(90f),
                        ),
                        sb.a_2.t,
                    )
                    val changeChanged = composerImpl.g(pickImage)
                    val cachedChange = composerImpl.P()
                    val changeModifier = androidx.compose.foundation.a_2.n(
                        changeBackground,
                        false,
                        null,
                        (if (changeChanged || cachedChange === emptyValue) a0.o0_2.n(pickImage, 2, composerImpl) else cachedChange) as ic.a_2?,
                        7,
                    )
                    val changePolicy = y.j_2.e(centerAlignment, false)
                    val changeHash = composerImpl.P
                    val changeLocals = composerImpl.n()
                    val changeMaterialized = statics.j_2.k0(composerImpl, changeModifier)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, changePolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, changeLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), changeHash)) {
                        r.e_2.m(changeHash, composerImpl, changeHash, setHash)
                    }
                    statics.j_2.H0(composerImpl, changeMaterialized, setModifier)
                    m0.f1_2.b(
                        "Change Image", null, sb.a_2.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 6, 0, 131066,
                    )
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
                composerImpl.r(true)
                val sectionSpacing = 10f
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing), composerImpl)
                // Settings column
                val settingsPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
                val settingsHash = composerImpl.P
                val settingsLocals = composerImpl.n()
                val settingsMaterialized = statics.j_2.k0(composerImpl, baseModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, settingsPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, settingsLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), settingsHash)) {
                    r.e_2.m(settingsHash, composerImpl, settingsHash, setHash)
                }
                statics.j_2.H0(composerImpl, settingsMaterialized, setModifier)
                val cardRadius = 15f
                val cardModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(baseModifier, mb.l0_2.f(cardRadius)),
                        sb.a_2.h,
                    ),
                    smallPadding,
                )
                val cardPolicy = y.n_2.a(topArrangement, startAlignment, composerImpl, 0)
                val cardHash = composerImpl.P
                val cardLocals = composerImpl.n()
                val cardMaterialized = statics.j_2.k0(composerImpl, cardModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, cardPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, cardLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), cardHash)) {
                    r.e_2.m(cardHash, composerImpl, cardHash, setHash)
                }
                statics.j_2.H0(composerImpl, cardMaterialized, setModifier)
                val labelRowModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                val labelRowPolicy = y.e0_2.a(spacedArrangement, o9.b_2.I, composerImpl, 54)
                val labelRowHash = composerImpl.P
                val labelRowLocals = composerImpl.n()
                val labelRowMaterialized = statics.j_2.k0(composerImpl, labelRowModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, labelRowPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, labelRowLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), labelRowHash)) {
                    r.e_2.m(labelRowHash, composerImpl, labelRowHash, setHash)
                }
                statics.j_2.H0(composerImpl, labelRowMaterialized, setModifier)
                val boldWeight = l2.o_2.B
                m0.f1_2.b(
                    "INTENSITY", baseModifier, 0L, vd.b_2.R(12), null, boldWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 199734, 0, 131028,
                )
                composerImpl.r(true)
                // Box holding the intensity slider
                val sliderBoxModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                val sliderBoxPolicy = y.j_2.e(centerAlignment, false)
                val sliderBoxHash = composerImpl.P
                val sliderBoxLocals = composerImpl.n()
                val sliderBoxMaterialized = statics.j_2.k0(composerImpl, sliderBoxModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, sliderBoxPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, sliderBoxLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), sliderBoxHash)) {
                    r.e_2.m(sliderBoxHash, composerImpl, sliderBoxHash, setHash)
                }
                statics.j_2.H0(composerImpl, sliderBoxMaterialized, setModifier)
                // Wording follows styleIndex: variant 11 gives "Match Cartoon", and any other
                // value, such as 3, gives "Match Anime". The description below uses the same test.
                val matchLabel = if (styleIndex == 11) "Match Cartoon" else "Match Anime"
                // The slider value comes from levelState as a non-null x2_2, with the same throw
                // on null or wrong type as the upscale option row. It is read fresh on each pass.
                val intensity = (levelState as x2_2).e()
                val levelChanged = composerImpl.g(levelState)
                var levelHandler: Any? = composerImpl.P()
                if (levelChanged || levelHandler === emptyValue) {
                    // Slider handler tag 0, cached the same way as the upscale options: rebuilt
                    // only when levelState changes or the slot holds the empty marker.
                    levelHandler = LevelChangeHandler(levelState, 0)
                    composerImpl.k0(levelHandler)
                }
                // The slider gets "Match Init-Image", matchLabel, the current intensity, 10, 100
                // and levelHandler, plus change argument 221232.
                m9.b_2.r0(
                    false, "Match Init-Image", matchLabel, intensity, 10, 100, false, false, null, null,
                    levelHandler as ic.c_2?, composerImpl, 221232, 0, 961,
                )
                composerImpl.r(true)
                // A smallPadding (5f) spacer separates the slider box from the description; the
                // upscale screen has no spacer in this position.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, smallPadding), composerImpl)
                val description = if (styleIndex == 11) {
                    "More intensity = less likeness with the original image and more likeness with cartoon"
                } else {
                    "More intensity = less likeness with the original image and more likeness with anime"
                }
                // Unlike the upscale description, this modifier starts from c_2.f(baseModifier)
                // instead of l.q_2.b, and the change argument is 48 rather than 54.
                m9.b_2.M(
                    description,
                    false,
                    backgroundColor,
                    0L,
                    0,
                    null,
                    androidx.compose.foundation.layout.b_2.m(
                        s.j_2.d(cardRadius, androidx.compose.foundation.layout.c_2.f(baseModifier), foregroundColor),
                        3f,
                    ),
                    composerImpl,
                    48,
                    56,
                )
                // Transform button, enabled once an image is picked
                val buttonBase = l.q_2.b(composerImpl, true, baseModifier, smallPadding, composerImpl, baseModifier)
                val buttonRadius = 90f
                // Same button as the upscale screen, with SubscriptionGate tag 0 and enabled
                // only when selectedBitmap is non-null.
                val buttonModifier = androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.a_2.n(
                        s.j_2.d(
                            buttonRadius,
                            androidx.compose.ui.draw.a_2.i(buttonBase, sectionSpacing, mb.l0_2.f(buttonRadius), foregroundColor, foregroundColor, 4),
                            foregroundColor,
                        ),
                        selectedBitmap != null,
                        null,
                        SubscriptionGate(resValue, styleIndex, onResult as (Int, Float) -> Unit, context!!, onAction as () -> Unit, levelState!!, dialogState as o0.i1_2<Boolean>, 0),
                        6,
                    ),
                    0.0f,
                    7f,
                    1,
                )
                val buttonPolicy = y.j_2.e(centerAlignment, false)
                val buttonHash = composerImpl.P
                val buttonLocals = composerImpl.n()
                val buttonMaterialized = statics.j_2.k0(composerImpl, buttonModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, buttonPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, buttonLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), buttonHash)) {
                    r.e_2.m(buttonHash, composerImpl, buttonHash, setHash)
                }
                statics.j_2.H0(composerImpl, buttonMaterialized, setModifier)
                m0.f1_2.b(
                    "Transform", null, 0L, 0L, null, l2.o_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196614, 0, 131038,
                )
                composerImpl.r(true)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, cardRadius), composerImpl)
                composerImpl.r(true)
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            // Mode 1 draws the upscale screen; drawUpscaleUi runs its own skip test on changed.
            1 -> {
                drawUpscaleUi(composer, changed)
                return
            }
            else -> {
                // Mode 2 hands over every stored field in its mode 2 meaning: arg1 back as a
                // Bitmap, arg2, arg3 and arg5 as actions, and arg4 as the value-change callback.
                // res or 1 goes through m8.a_2.M, so res = 6 is sent as M(7).
                vd.b_2.ShowStyleSheetHost(
                    bitmap,
                    scrollStateArg as Bitmap?,
                    this.variant,
                    flags,
                    onImageClick,
                    onActionClick,
                    dialogStateArg as ic.a_2?,
                    levelStateArg as ic.a_2?,
                    callbackArg as ic.c_2?,
                    contextArg as ic.a_2?,
                    composer,
                    m8.a_2.M(res or 1),
                )
                return
            }
        }
    }

    // p1 must be an o0.l_2 and p2 a Number, otherwise the casts throw. Every branch of the switch
    // makes the same drawScreen call and returns wb.x_2.a, so the actual dispatch on mode happens
    // inside drawScreen.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = wb.x_2.a
        when (this.mode) {
            0 -> {
                this.drawScreen(p1 as o0.l_2, (p2 as Number).toInt())
                return unit
            }

            1 -> {
                this.drawScreen(p1 as o0.l_2, (p2 as Number).toInt())
                return unit
            }

            else -> {
                this.drawScreen(p1 as o0.l_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
