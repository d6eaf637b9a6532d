/*
 * Gathers static helpers and one Compose screen under a single companion. The helpers are thin
 * wrappers that pass equality and null checks, coroutine exception handling, State reads and the
 * saved-state view model lookup on to Kotlin, kotlinx.coroutines, Compose and lifecycle; a few
 * shared constants sit beside them. GalleryScreen first builds all its states (sheet and tab
 * offsets, three Boolean flags, image lists, recent images). It then emits nested layout nodes: an
 * outer full-size node, the sheet, a header with swap and close icons and a two-tab row, and a
 * node holding an optional recent-images section and the all-images grid. The callbacks reach
 * those nodes only through action objects built from them, each rebuilt when g reports one of its
 * inputs changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ob

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import app.account.ImageCache
import ui.theme.ThemeColors
import app.ui3.StateUpdater
import app.ui4.CloseSheetAction
import app.ui4.ImageCarouselItem
import app.ui4.ListItem
import app.ui4.NoOpAction
import app.ui4.ShowOverlayAfterDelay
import app.ui.lambdas.c_2
import com.calbetix.elraria.R
import app.tasks.r_2
import o0.*
import a1.*
import s2.*
import g2.*
import t.j

abstract class x_2 : z1.h3_2 {

    /**
     * P, just below, returns true when both arguments are null and false when only one is;
     * otherwise it defers to first.equals(second).
     */
    companion object {

        // Kotlin Intrinsics and kotlinx.coroutines members under R8 names, handed on to the real ones.
        @JvmStatic
        fun P(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

        /**
         * Returns normally for a non-null value and throws when value is null; nothing is returned
         * to use.
         */
        @JvmStatic
        fun V(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

        /**
         * Throws when value is null and puts paramName in the message, so the failure names the
         * parameter that held null.
         */
        @JvmStatic
        fun Y(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

        /**
         * Throws when value is null, with expression in the message so the failing call can be
         * found from the error text.
         */
        @JvmStatic
        fun X(value: Any?, expression: String) =
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

        /** kotlinx.coroutines handleCoroutineException */
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        @JvmStatic
        fun q0(context: kotlin.coroutines.CoroutineContext, exception: Throwable) =
            kotlinx.coroutines.handleCoroutineException(context, exception)

        // Getters of `by` delegated Compose states, handed on to the real State / IntState.
        @JvmStatic
        fun M(state: androidx.compose.runtime.State<*>): Any? = state.value

        /**
         * The cast means a null value throws NullPointerException and a non-Boolean value throws
         * ClassCastException, rather than either giving false.
         */
        @JvmStatic
        fun k(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

        /**
         * b and c have the same body; both read intValue, which gives the IntState's value as a
         * primitive Int without boxing.
         */
        @JvmStatic
        fun b(state: androidx.compose.runtime.IntState): Int = state.intValue

        @JvmStatic
        fun c(state: androidx.compose.runtime.IntState): Int = state.intValue

        /** lifecycle's ViewModelStoreOwner.savedStateHandlesVM (internal there): the view model its factory (androidx.lifecycle.v0_2) makes, under lifecycle's key, through the public ViewModelProvider */
        @JvmStatic
        fun o0(owner: androidx.lifecycle.ViewModelStoreOwner): Any =
            androidx.lifecycle.ViewModelProvider(owner, androidx.lifecycle.v0_2())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", androidx.lifecycle.ViewModel::class.java)

        /**
         * a, c and d are three separate o9.b_2 objects, each made once when the companion is
         * initialised; building them the same way does not make them one object.
         */
        @JvmField
        val a = o9.b_2()

        @JvmField
        val c = o9.b_2()

        @JvmField
        val d = o9.b_2()

        /**
         * Platform attribute ids in a fixed order. An array like this, passed to
         * obtainStyledAttributes, yields values by position, so reordering entries changes which
         * index reads which attribute: index 1 is tint, and 7 and 8 are the viewport sizes.
         */
        @JvmField
        val k: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        /**
         * t and u hold equal bytes but are separate arrays, so writing into one leaves the other
         * unchanged; v differs from them only in its third byte.
         */
        @JvmField
        val t: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val u: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val v: ByteArray = byteArrayOf(48, 48, 50, 0)

        @JvmField
        val w = m6.m_2(5)

        /**
         * Sheet for picking an image: generated and device image tabs, recently edited images
         * and a grid of all images.
         */
        @JvmStatic
        fun GalleryScreen(onSelect: ic.c_2, onCancel: ic.a_2, onShowDeviceImages: ic.a_2, composer: o0.l_2,
            changedBits: Int) {
            // Every later call uses members of o0.p_2, so a composer of any other type throws
            // ClassCastException here, before anything is emitted.
            val composerImpl = composer as o0.p_2
            composerImpl.c0(-861041482)
            // dirty1 to dirty3 fold one result of i per callback into changedBits, but only for a
            // callback whose bits (14, 112 or 896) the caller left at zero; with changedBits 0 and
            // i false for all three, dirty3 is 2|16|128 = 146.
            val dirty1 = if ((changedBits and 14) == 0) {
                (if (composerImpl.i(onSelect)) 4 else 2) or changedBits
            } else {
                changedBits
            }
            val dirty2 = if ((changedBits and 112) == 0) {
                dirty1 or (if (composerImpl.i(onCancel)) 32 else 16)
            } else {
                dirty1
            }
            val dirty3 = if ((changedBits and 896) == 0) {
                dirty2 or (if (composerImpl.i(onShowDeviceImages)) 256 else 128)
            } else {
                dirty2
            }
            // With dirty3 at 146, 146 and 731 is 146, so when F() is also true only U() runs. If i
            // was true for onSelect, dirty3 is 148, and 148 and 731 is 144, so the whole body
            // runs.
            if ((dirty3 and 731) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                // The context from LocalContext is used twice: to open ImageCache for the recent
                // images and as the first argument of the swap button's ListItem.
                val context = composerImpl.l(LocalContext) as Context
                val o1 = composerImpl.P()
                val empty = m0.a1_2.c
                // kind comes from l.q_2.p(1000, …) only when P() returns the empty marker. Its
                // value is read as an s2.e_2 by sheetTargetOffset, and kind also goes to the
                // overlay effect and to the dismiss StateUpdater.
                val kind = (if (o1 == empty) l.q_2.p(1000, composerImpl) else o1) as o0.i1_2<Any?>
                // first, second and third follow one shape: P() is compared with the empty marker,
                // and only on a match is a new G2(false) built and passed to k0. Each therefore
                // starts false; otherwise the value P() returned is used.
                var firstValue = composerImpl.P()
                if (firstValue == empty) {
                    firstValue = lb.q_2.G2(false)
                    composerImpl.k0(firstValue)
                }
                val first = firstValue as o0.i1_2<Any?>
                var secondValue = composerImpl.P()
                if (secondValue == empty) {
                    secondValue = lb.q_2.G2(false)
                    composerImpl.k0(secondValue)
                }
                val second = secondValue as o0.i1_2<Any?>
                var thirdValue = composerImpl.P()
                if (thirdValue == empty) {
                    thirdValue = lb.q_2.G2(false)
                    composerImpl.k0(thirdValue)
                }
                val third = thirdValue as o0.i1_2<Any?>
                // The sheet's target is read from kind on every pass, so a new s2.e_2 in kind
                // changes the value handed to s.h_2.a with the 500 argument.
                val targetOffset = sheetTargetOffset(kind)
                val slideSpec: s.l2_2 = lb.q_2.c3(500, 0, null, 6)
                val thirdChanged = composerImpl.g(third)
                var finishedListener = composerImpl.P()
                // The listener is rebuilt whenever g reports third changed, so the StateUpdater
                // given to the sheet animation always refers to the current third object.
                if (thirdChanged || finishedListener == empty) {
                    finishedListener = StateUpdater(third, 12)
                    composerImpl.k0(finishedListener)
                }
                // offsetState is what sheetOffset reads for the sheet's offset argument below; 432
                // and 0 are passed as the call's trailing ints.
                val offsetState: o0.o3_2<Any?> = s.h_2.a(targetOffset, slideSpec, "", finishedListener as ic.c_2, composerImpl, 432, 0)
                var allImagesValue = composerImpl.P()
                if (allImagesValue == empty) {
                    // allImages starts from xb.r_2.a and is later cast to a List for the grid's
                    // item count, so any value put into it must stay a List.
                    allImagesValue = lb.q_2.G2(xb.r_2.a)
                    composerImpl.k0(allImagesValue)
                }
                val allImages = allImagesValue as o0.i1_2<Any?>
                var generatedValue = composerImpl.P()
                if (generatedValue == empty) {
                    // `!!` throws NullPointerException when promptImages.d() returns null, and
                    // each map value must be a LoadedGallery. Thumbnails of all galleries are
                    // joined in map iteration order before B4 and v4 run, e.g. galleries with 3
                    // and 2 thumbnails give 5.
                    val images = ImageCache.promptImages.d()!!
                    generatedValue = lb.q_2.G2(xb.p_2.v4(xb.p_2.B4((images as Map<*, *>).values.flatMap { (it as app.account.LoadedGallery).thumbnails.values })))
                    composerImpl.k0(generatedValue)
                }
                val generatedImages = generatedValue as o0.i1_2<Any?>
                var placeholderValue = composerImpl.P()
                if (placeholderValue == empty) {
                    // placeholderState starts true and is read only by ImageCarouselItem in the
                    // grid at the end.
                    placeholderValue = lb.q_2.G2(true)
                    composerImpl.k0(placeholderValue)
                }
                val placeholderState = placeholderValue as o0.i1_2<Boolean>
                var recentValue = composerImpl.P()
                if (recentValue == empty) {
                    // Recent images are loaded only when P() gives the empty marker; an empty list
                    // makes the later isEmpty check skip the whole recently-edited section.
                    recentValue = lb.q_2.G2(ImageCache(context).recentImages())
                    composerImpl.k0(recentValue)
                }
                val recentImages: o0.o3_2<Any?> = recentValue as o0.i1_2<Any?>
                val effectKey = wb.x_2.a
                val keys = arrayOf<Any?>(kind, generatedImages, allImages, second)
                var keysChanged = false
                // `or` on Boolean does not short-circuit, so g is called for each of the four keys
                // on every pass, even after one has already returned true.
                for (index in 0 until 4) {
                    keysChanged = keysChanged or composerImpl.g(keys[index])
                }
                var effect = composerImpl.P()
                if (keysChanged || effect == empty) {
                    // second is cast to a Boolean state for ShowOverlayAfterDelay; the same object
                    // gates the swap button through isSwapEnabled.
                    val overlayEffect = ShowOverlayAfterDelay(kind, generatedImages, allImages, second as o0.i1_2<Boolean>)
                    composerImpl.k0(overlayEffect)
                    effect = overlayEffect
                }
                // The effect is registered under the fixed key wb.x_2.a, while the effect object
                // itself is rebuilt whenever one of its four inputs is reported changed.
                z1.y0_2.g(effectKey, effect as ic.e_2, composerImpl)
                val carouselState = androidx.compose.foundation.a_2.r(composerImpl)
                val intValue = mb.l0_2.c0(composerImpl)
                val screenWidth = mb.l0_2.d0(composerImpl)
                val density = composerImpl.l(z1.w1_2.f) as s2.b_2
                val maxHeight = mb.l0_2.E(mb.l0_2.c0(composerImpl), 70)
                // later is maxHeight plus, only when carouselState.j() is above 0, what density.p0
                // gives for j() plus 15; with j() at 0 it is maxHeight alone.
                val later = (if (carouselState.j() > 0) density.p0(carouselState.j()) + 15 else 0f) + maxHeight
                val kindChanged = composerImpl.g(kind)
                var dismissValue = composerImpl.P()
                if (kindChanged || dismissValue == empty) {
                    // dismiss is StateUpdater(kind, 11) and is rebuilt when kind is reported
                    // changed; it goes to all three CloseSheetAction objects, the recent content
                    // and the grid items.
                    dismissValue = StateUpdater(kind, 11)
                    composerImpl.k0(dismissValue)
                }
                val dismiss = dismissValue as ic.c_2
                val tabOffsetValue = composerImpl.P()
                // tabOffset comes from l.q_2.p(0, …) when P() gives the empty marker. Its float
                // drives animatedTabOffset with the 300 argument, and both tab label colours.
                val tabOffset: o0.o3_2<Any?> = (if (tabOffsetValue == empty) l.q_2.p(0, composerImpl) else tabOffsetValue) as o0.i1_2<Any?>
                val animatedTabOffset: o0.o3_2<Any?> = s.h_2.a((tabOffset.value as s2.e_2).a, lb.q_2.c3<s2.e_2>(300, 0, null, 6), "", null,
                    composerImpl, 432, 8)
                val backChanged = composerImpl.g(dismiss) or composerImpl.g(onCancel)
                var dispatcher = composerImpl.P()
                if (backChanged || dispatcher == empty) {
                    // CloseSheetAction is built three times from the same dismiss and onCancel,
                    // with codes 0, 1 and 2: here for m8.a_2.b, then for the outer node, then for
                    // the close icon.
                    dispatcher = CloseSheetAction(dismiss, onCancel as ic.a_2, 0)
                    composerImpl.k0(dispatcher)
                }
                m8.a_2.b(false, dispatcher as ic.a_2, composerImpl, 0, 1)
                val modifier = a1.j_2.b
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val scrimChanged = composerImpl.g(dismiss) or composerImpl.g(onCancel)
                var dispatcher2 = composerImpl.P()
                if (scrimChanged || dispatcher2 == empty) {
                    dispatcher2 = CloseSheetAction(dismiss, onCancel as ic.a_2, 1)
                    composerImpl.k0(dispatcher2)
                }
                // The outer node spans fillMaxSize, carries CloseSheetAction code 1 through
                // mb.l0_2.T, and is coloured mutedGrey.
                val scrimModifier = androidx.compose.foundation.a_2.g(mb.l0_2.T(fillMaxSize, dispatcher2 as ic.a_2, true),
                    ThemeColors.mutedGrey)
                val overlayPolicy = y.j_2.e(o9.b_2.F, false)
                val overlayHash = composerImpl.P
                val overlayLocals = composerImpl.n()
                val overlayMaterialized = statics.j_2.k0(composerImpl, scrimModifier)
                val nodeFactory = y1.f_2.b
                val applier = composerImpl.a
                // Each node block checks that applier is an o0.e_2; if it is not, m8.a_2.C() runs
                // and NullPointerException is thrown. The check repeats per block, though applier
                // is read once.
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                // Every node below repeats this order. e0 comes first, then m(nodeFactory) when O
                // is true, or n0 otherwise. Then H0 applies measure policy, locals and modifier,
                // with the key hash in between going to r.e_2.m only when O is true or P() differs
                // from it.
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = y1.f_2.e
                statics.j_2.H0(composerImpl, overlayPolicy, setMeasurePolicy)
                val setLocalMap = y1.f_2.d
                statics.j_2.H0(composerImpl, overlayLocals, setLocalMap)
                val setKeyHash = y1.f_2.f
                if (composerImpl.O || composerImpl.P() != overlayHash) {
                    r.e_2.m(overlayHash, composerImpl, overlayHash, setKeyHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composerImpl, overlayMaterialized, setModifier)
                val screenHeight = intValue.toFloat()
                // The height passed is later capped at screenHeight: with screenHeight 800, later
                // 900 gives 800 and later 600 gives 600. sheetOffset(offsetState) is the offset
                // argument, and the sheet level carries NoOpAction rather than a close action.
                val sheetModifier = androidx.compose.foundation.a_2.g(androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.b_2.k(mb.l0_2.T(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.g(modifier, if (later.compareTo(screenHeight) >= 0) screenHeight else later)),
                        NoOpAction, true), 0.0f, sheetOffset(offsetState), 1), mb.l0_2.h()), ThemeColors.sapphire)
                val f5 = 15f
                // 15 and 40 are the values passed here; f5 = 15 is reused for the gap under the
                // title, the header's value and the d0.f_2.a corner arguments of both icons.
                val sheetPadded = androidx.compose.foundation.layout.b_2.q(sheetModifier, 0.0f, f5, 0.0f, 40f, 5)
                val top = y.g_2.c
                val start = o9.b_2.K
                // The top and start values chosen here are reused for the list node and the
                // recent-images node further down.
                val sheetPolicy = y.n_2.a(top, start, composerImpl, 0)
                val sheetHash = composerImpl.P
                val sheetLocals = composerImpl.n()
                val sheetMaterialized = statics.j_2.k0(composerImpl, sheetPadded)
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
                statics.j_2.H0(composerImpl, sheetPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, sheetLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != sheetHash) {
                    r.e_2.m(sheetHash, composerImpl, sheetHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, sheetMaterialized, setModifier)
                val centerHorizontally = o9.b_2.L
                // The title is centred through HorizontalAlignElement with o9.b_2.L and drawn in
                // accent at size 14.
                val element = HorizontalAlignElement(centerHorizontally)
                val accent = ThemeColors.accentBlue
                m0.f1_2.b("Images you generated with ElraRia", element, accent, vd.b_2.R(14), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131056)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, f5), composerImpl)
                val headerModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.f(modifier),
                    f5, 0.0f, 2)
                // The header node is aligned with o9.b_2.d; the swap icon, close icon and tab row
                // are placed in it through boxScope.a with their own alignments.
                val headerPolicy = y.j_2.e(o9.b_2.d, false)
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
                statics.j_2.H0(composerImpl, headerLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != headerHash) {
                    r.e_2.m(headerHash, composerImpl, headerHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, headerMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val swapPainter = m9.b_2.f2(R.drawable.swap, composerImpl, 0)
                val swapTint = o9.b_2.y(5, accent)
                // The enabled argument comes from isSwapEnabled(second), and the click action is
                // ListItem(context, allImages, first, 1), which holds the same allImages the grid
                // reads.
                val swapClickable = androidx.compose.foundation.a_2.n(androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.m(modifier, 28f), 19f), 25f), d0.f_2.a(f5)),
                    isSwapEnabled(second), null, ListItem(context, allImages, first, 1), 6)
                val f6 = 5f
                val swapPadded = androidx.compose.foundation.layout.b_2.m(swapClickable, f6)
                val centerStart = o9.b_2.B
                // The swap painter is passed 90 through draw.a_2.h and aligned centerStart inside
                // the header, with f6 = 5 padding around the clickable area.
                androidx.compose.foundation.a_2.b(swapPainter, "", androidx.compose.ui.draw.a_2.h(boxScope.a(swapPadded, centerStart), 90.0f),
                    null, v2.p_2.B, 0.0f, swapTint, composerImpl, 24632, 40)
                val closeIcon = sc.c0_2.D0()
                val closeTint = o9.b_2.y(5, accent)
                val centerEnd = o9.b_2.D
                val closeModifier = androidx.compose.ui.draw.a_2.b(boxScope.a(modifier, centerEnd), d0.f_2.a(f5))
                val closeChanged = composerImpl.g(dismiss) or composerImpl.g(onCancel)
                var closeAction = composerImpl.P()
                if (closeChanged || closeAction == empty) {
                    // Code 2 marks the close icon's action; it is rebuilt like the other two when
                    // g reports dismiss or onCancel changed.
                    closeAction = CloseSheetAction(dismiss, onCancel as ic.a_2, 2)
                    composerImpl.k0(closeAction)
                }
                androidx.compose.foundation.a_2.c(closeIcon, "",
                    androidx.compose.foundation.a_2.n(closeModifier, false, null, closeAction as ic.a_2, 7), closeTint, composerImpl, 48, 56)
                // The tab row gets 250 and 35 and the navyBlue background, with mb.l0_2.f(50) for
                // its shape argument.
                val tabRowSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier, 250f), 35f)
                val center = o9.b_2.C
                val tabRowModifier = androidx.compose.foundation.a_2.g(androidx.compose.ui.draw.a_2.b(boxScope.a(tabRowSize, center),
                    mb.l0_2.f(50)), ThemeColors.navyBlue)
                val tabRowPolicy = y.j_2.e(centerStart, false)
                val tabRowHash = composerImpl.P
                val tabRowLocals = composerImpl.n()
                val tabRowMaterialized = statics.j_2.k0(composerImpl, tabRowModifier)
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
                statics.j_2.H0(composerImpl, tabRowPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, tabRowLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != tabRowHash) {
                    r.e_2.m(tabRowHash, composerImpl, tabRowHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, tabRowMaterialized, setModifier)
                // f7 = 125 is half of the 250 given to the tab row; it is passed for the
                // indicator, both tabs and both colour checks.
                val f7 = 125f
                // Sliding indicator behind the selected tab
                y.j_2.a(androidx.compose.foundation.a_2.g(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(modifier, f7)),
                    tabIndicatorOffset(animatedTabOffset), 0.0f, 2), mb.l0_2.h()), accent), composerImpl, 0)
                // The generated tab node has no click action of its own; only the device tab below
                // gets one.
                val generatedTabModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(modifier, f7))
                val generatedTabPolicy = y.j_2.e(center, false)
                val generatedTabHash = composerImpl.P
                val generatedTabLocals = composerImpl.n()
                val generatedTabMaterialized = statics.j_2.k0(composerImpl, generatedTabModifier)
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
                statics.j_2.H0(composerImpl, generatedTabPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, generatedTabLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != generatedTabHash) {
                    r.e_2.m(generatedTabHash, composerImpl, generatedTabHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, generatedTabMaterialized, setModifier)
                val generatedFontSize = vd.b_2.R(14)
                // The two labels run the same s2.e_2.d check of tabOffset against 125 with
                // opposite colour choices, so exactly one of them is steelBlue at any time.
                m0.f1_2.b("Generated Images", null,
                    if (s2.e_2.d((tabOffset.value as s2.e_2).a, f7)) ThemeColors.steelBlue else ThemeColors.black,
                    generatedFontSize, null, l2.o_2.d, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199686,
                    3120, 120786)
                // This r(true) pairs with the generated tab node; the device tab is a separate
                // node begun below.
                composerImpl.r(true)
                val deviceTabAligned = boxScope.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(modifier, f7)),
                    centerEnd)
                // deviceAction is r_2(onShowDeviceImages, onCancel, tabOffset, 20), rebuilt when g
                // reports any of those three changed.
                val deviceChanged = composerImpl.g(tabOffset) or composerImpl.g(onShowDeviceImages) or composerImpl.g(onCancel)
                var deviceAction = composerImpl.P()
                if (deviceChanged || deviceAction == empty) {
                    deviceAction = r_2(onShowDeviceImages, onCancel, tabOffset, 20)
                    composerImpl.k0(deviceAction)
                }
                val deviceTabModifier = androidx.compose.foundation.a_2.n(deviceTabAligned, false, null, deviceAction as ic.a_2, 7)
                val deviceTabPolicy = y.j_2.e(center, false)
                val deviceTabHash = composerImpl.P
                val deviceTabLocals = composerImpl.n()
                val deviceTabMaterialized = statics.j_2.k0(composerImpl, deviceTabModifier)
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
                statics.j_2.H0(composerImpl, deviceTabPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, deviceTabLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != deviceTabHash) {
                    r.e_2.m(deviceTabHash, composerImpl, deviceTabHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, deviceTabMaterialized, setModifier)
                val deviceFontSize = vd.b_2.R(14)
                m0.f1_2.b("Device Images", null,
                    if (s2.e_2.d((tabOffset.value as s2.e_2).a, f7)) ThemeColors.black else ThemeColors.steelBlue,
                    deviceFontSize, null, l2.o_2.e, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199686,
                    3120, 120786)
                // Each true pairs with a node begun above and not yet matched: the device tab, the
                // tab row and the header. Adding or removing a node between them changes this
                // count.
                r.e_2.q(composerImpl, true, true, true)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, f6), composerImpl)
                // The list node uses carouselState, the same object whose j() feeds into later and
                // so into the sheet's height.
                val listModifier = androidx.compose.foundation.a_2.u(modifier, carouselState)
                val listPolicy = y.n_2.a(top, start, composerImpl, 0)
                val listHash = composerImpl.P
                val listLocals = composerImpl.n()
                val listMaterialized = statics.j_2.k0(composerImpl, listModifier)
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
                statics.j_2.H0(composerImpl, listPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, listLocals, setLocalMap)
                if (composerImpl.O || composerImpl.P() != listHash) {
                    r.e_2.m(listHash, composerImpl, listHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, listMaterialized, setModifier)
                // b0 here pairs with r(false) after the conditional, so both run whether or not
                // the recent section is emitted.
                composerImpl.b0(223079810)
                if (!(recentImages.value as List<*>).isEmpty()) {
                    val recentModifier = androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.f(modifier),
                        ThemeColors.black)
                    val recentPolicy = y.n_2.a(top, start, composerImpl, 0)
                    val recentHash = composerImpl.P
                    val recentLocals = composerImpl.n()
                    val recentMaterialized = statics.j_2.k0(composerImpl, recentModifier)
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
                    statics.j_2.H0(composerImpl, recentPolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, recentLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.P() != recentHash) {
                        r.e_2.m(recentHash, composerImpl, recentHash, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, recentMaterialized, setModifier)
                    val titleWeight = l2.o_2.B
                    // The title style is built from AppStorage.colors with 0 and 14, then drawn at
                    // size 12 with weight B.
                    val titleStyle = g2.h0_2(m0.a1_2.d0(app.generation.AppStorage.colors, 0, 14))
                    m0.f1_2.b("RECENTLY EDITED IMAGES", null, 0L, vd.b_2.R(12), null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 199686, 0, 65494)
                    // The recent content captures five values and is rebuilt when g reports any of
                    // them changed; `or` makes every key's g call run each pass.
                    val recentKeys = arrayOf<Any?>(recentImages, third, dismiss, onCancel, onSelect)
                    var recentChanged = false
                    for (index in 0 until 5) {
                        recentChanged = recentChanged or composerImpl.g(recentKeys[index])
                    }
                    var recentContent = composerImpl.P()
                    if (recentChanged || recentContent == empty) {
                        recentContent = c_2(recentImages, third, dismiss, onCancel, onSelect, 11)
                        composerImpl.k0(recentContent)
                    }
                    sc.c0_2.q(null, null, null, false, null, null, null, false, recentContent as ic.c_2, composerImpl, 0, 255)
                    // This r(true) pairs with the recent node begun inside the same branch, so the
                    // branch stays balanced on its own.
                    composerImpl.r(true)
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, f5), composerImpl)
                }
                composerImpl.r(false)
                // The grid's item count is the allImages size on this pass. ImageCarouselItem gets
                // the placeholder flag, density, screen width, screen height and the callbacks
                // cast to function types, and shares allImages and third with the other parts of
                // the screen.
                app.ui4.ImageGridCall.show("All Images", (allImages.value as List<*>).size, 3, 1, 1, 5,
                    w0.d_2.b(composerImpl, -479104530, ImageCarouselItem(placeholderState, density, screenWidth, intValue, dismiss as (Int) -> Unit,
                        onCancel as () -> Unit, onSelect as (Int) -> Unit, allImages as o0.i1_2<List<android.graphics.Bitmap>>, third as o0.i1_2<Boolean>)), composerImpl, 1797510, 0)
                // The three trues pair with the list node, the sheet node and the outer node, in
                // that order of nesting.
                r.e_2.q(composerImpl, true, true, true)
            }
            // When v() returns a scope, its d field is set to a0.p0_2 built from the three
            // callbacks and the caller's changedBits, not dirty3.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = a0.p0_2(onSelect, onCancel, onShowDeviceImages, changedBits, 17)
            }
        }
    }
}

// Values of the gallery sheet's Dp states, as floats (the offset animations take dp as floats).
private fun sheetTargetOffset(offset: o0.o3_2<Any?>): Float = (offset.value as s2.e_2).a

/**
 * Reads offsetState, the result of the s.h_2.a call with the 500 argument; the cast throws if the
 * value is not an s2.e_2.
 */
private fun sheetOffset(animatedOffset: o0.o3_2<Any?>): Float = (animatedOffset.value as s2.e_2).a

/**
 * Reads animatedTabOffset, the result of the s.h_2.a call with the 300 argument, so the indicator
 * trails a new tabOffset instead of jumping to it.
 */
private fun tabIndicatorOffset(animatedOffset: o0.o3_2<Any?>): Float = (animatedOffset.value as s2.e_2).a

// The swap button works once every image has been added to the grid.
private fun isSwapEnabled(loaded: o0.o3_2<Any?>): Boolean = loaded.value as Boolean
