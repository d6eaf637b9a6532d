/*
 * Builds a Compose home screen, or forwards to ComposeUtils.MainScreen, depending on which
 * constructor created the object. The kind field set by each constructor picks the branch in
 * Content, and the Any-typed fields are cast back in Content to the types that constructor stored
 * in them. invoke is the entry point: it unpacks its two arguments into a composer and a changed
 * value and calls Content. In the kind 0 branch the screen is a column holding a prompt, a toggle
 * row bound to a Boolean state, rows of feature options that each report clicks to onOptionClick,
 * and a gallery shortcut shown only when saved images exist.
 */
package app.ui2

import android.content.Context
import app.account.AccountViewModel
import app.account.ImageCache
import account.AuthController
import ui.theme.ThemeColors
import com.calbetix.elraria.R
import o0.*
import a1.*
import r2.*

class HomeScreen : kotlin.jvm.internal.k_2, ic.e_2 {
    // Selects the branch in Content: the first constructor sets 1 and the second sets 0, and any
    // value other than 0 takes the MainScreen path.
    val kind: Int
    val context: Context
    // Holds an AccountViewModel when kind is 1 and a t.v2_2 when kind is 0; Content casts it
    // according to kind, so a value of the other type throws ClassCastException.
    val host: Any
    // Holds a k4.b0_2 when kind is 1; when kind is 0, an o0.i1_2 whose value must be a String,
    // which Content shows as the prompt text.
    val prompt: Any
    // Holds an AuthController when kind is 1; when kind is 0, an o0.i1_2 whose value must be a
    // Boolean, which sets the check box fill and mark and is handed to StorageAction.
    val visibility: Any
    // Holds an ImageCache when kind is 1; when kind is 0, the ic.c_2 that every feature option's
    // click handler calls.
    val onAction: Any
    // Read only on the MainScreen path, where it is passed on with its lowest bit set; the kind 0
    // path uses the changed argument of Content instead.
    val changedFlags: Int

    // Stores its arguments for the MainScreen path, in the same order that Content later passes
    // them to ComposeUtils.MainScreen.
    constructor(
        context: Context,
        accountViewModel: AccountViewModel,
        navController: k4.b0_2,
        account: AuthController,
        imageCache: ImageCache,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        this.context = context
        host = accountViewModel
        prompt = navController
        visibility = account
        onAction = imageCache
        this.changedFlags = changedFlags
    }

    // Stores its arguments for the home screen path; imagesState is kept in prompt and flagState
    // in visibility, so the field names do not match the parameter names.
    constructor(
        host: t.v2_2,
        imagesState: o0.i1_2<Any?>,
        context: Context,
        flagState: o0.i1_2<Any?>,
        onAction: ic.c_2,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        this.host = host
        prompt = imagesState
        this.context = context
        visibility = flagState
        this.onAction = onAction
        this.changedFlags = changedFlags
    }

    // Called by invoke with the composer and the changed value; the composer is cast to o0.p_2, so
    // any other o0.l_2 type throws ClassCastException.
    fun Content(composer: o0.l_2, changed: Int) {
        // A kind other than 0 delegates and returns at once, so none of the home screen code below
        // runs for the first constructor.
        if (kind != 0) {
            // Casts each field back to the type the first constructor stored; changedFlags or 1
            // sets bit 0, so 6 becomes 7 and 7 stays 7.
            ComposeUtils.MainScreen(
                context,
                host as AccountViewModel,
                prompt as k4.b0_2,
                visibility as AuthController,
                onAction as ImageCache,
                composer,
                m8.a_2.M(changedFlags or 1)
            )
            return
        }

        // The body is built unless changed masked with 0xb equals 2 and F() on the composer
        // returns true; in that case only U() is called and no node is emitted.
        if ((changed and 0xb) != 2 || !(composer as o0.p_2).F()) {
            val modifier = a1.j_2.b
            // The scroll modifier takes host, so this path needs the t.v2_2 given to the second
            // constructor.
            val scrollModifier = androidx.compose.foundation.a_2.u(androidx.compose.foundation.layout.c_2.c, host as t.v2_2)
            val backgroundColor = ThemeColors.black
            // The black background is applied to the scroll modifier first, then the result goes
            // to mb.l0_2.T with NoOpLambda and true, and columnModifier adds the 5f padding on
            // top.
            val screenModifier = mb.l0_2.T(
                androidx.compose.foundation.a_2.g(scrollModifier, backgroundColor),
                NoOpLambda,
                true
            )
            // Shared by the column padding and by the toggle row, where it is passed together with
            // 3f.
            val padding = 5f
            val columnModifier = androidx.compose.foundation.layout.b_2.m(screenModifier, padding)
            // promptState is read twice below, once for the text and once for the comparison; both
            // casts to String throw if the value is null or not a String.
            val promptState: o0.o3_2<Any?> = prompt as o0.i1_2<Any?>
            val autoShowState = visibility as o0.i1_2<Any?>
            val onOptionClick = onAction as ic.c_2
            val columnPolicy = y.n_2.a(y.g_2.c, o9.b_2.K, composer, 0)
            val composerImpl = composer as o0.p_2
            // Every node reads P before it is emitted; the later P() call compares against this
            // saved value to decide whether setHash must run.
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = statics.j_2.k0(composerImpl, columnModifier)
            val nodeFactory = y1.f_2.b
            // applier is read once and checked before each of the nine nodes this method emits;
            // m8.a_2.C is called whenever it is not an o0.e_2.
            val applier = composerImpl.a
            // Emit the screen's column node
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            // The branch on O chooses between m(nodeFactory) and n0(); the steps from e0 through
            // the setModifier call repeat in this order for every node below, so a new node
            // follows the whole sequence.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = y1.f_2.e
            statics.j_2.H0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = y1.f_2.d
            statics.j_2.H0(composerImpl, columnLocals, setLocals)
            val setHash = y1.f_2.f
            // setHash runs when O is true or when P() no longer equals columnHash as read before
            // the node was emitted.
            if (composerImpl.O || composerImpl.P() != columnHash) {
                r.e_2.m(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = y1.f_2.c
            statics.j_2.H0(composerImpl, columnContent, setModifier)
            // An element sized by 100f on the plain modifier is emitted before the prompt; a
            // matching element sized by 60f follows the last row.
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 100f), composerImpl)

            // Prompt text with a trailing cursor while it differs from the default greeting
            val promptText = StringBuilder().append(promptState.value as String)
                .append(if (promptState.value as String != "What do you want to do today?") "|" else "")
                .toString()
            // White is used for both texts, for the check box border and for its checked fill.
            // Example of the prompt: a value of "Draw a cat" is shown as "Draw a cat|", while the
            // exact default greeting is shown unchanged.
            val textColor = ThemeColors.white
            // The prompt uses 22 for both the font size and the line height.
            val promptFontSize = vd.b_2.R(22)
            val fontWeight = l2.o_2.e
            val promptModifier = androidx.compose.foundation.layout.c_2.f(modifier)
            val promptLineHeight = vd.b_2.R(22)
            m0.f1_2.b(
                promptText, promptModifier, textColor, promptFontSize, null, fontWeight, null, 0L, null,
                r2.i_2(3), promptLineHeight, 0, false, 0, 0, null, null,
                composerImpl, 199728, 6, 129488
            )

            // "Never show this screen automatically" row
            val large = 35f
            // The toggle row starts from l.q_2.a with modifier and 35f; draw.a_2.b with
            // mb.l0_2.f(10f) and a sapphire background are applied next, then the StorageAction
            // handling, then padding 5f and 3f.
            val toggleRowBase = l.q_2.a(modifier, large, composerImpl, modifier)
            // 10f serves as the corner value of the toggle row and as the size given to the first
            // options row.
            val small = 10f
            // The StorageAction handler is attached to the row's modifier rather than to the box,
            // so it applies to the whole row. It receives autoShowState, which also drives the
            // box's fill and mark.
            val toggleRowModifier = androidx.compose.foundation.layout.b_2.n(
                androidx.compose.foundation.a_2.n(
                    androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(toggleRowBase, mb.l0_2.f(small)),
                        ThemeColors.sapphire
                    ),
                    false,
                    null,
                    StorageAction(0, context, autoShowState),
                    7
                ),
                padding,
                3f
            )
            // The same arrangement is reused for every row below; the toggle row passes o9.b_2.I
            // and 54, while each option row passes centerVertically and 6.
            val rowArrangement = y.g_2.g
            val toggleRowPolicy = y.e0_2.a(rowArrangement, o9.b_2.I, composerImpl, 54)
            val toggleRowHash = composerImpl.P
            val toggleRowLocals = composerImpl.n()
            val toggleRowContent = statics.j_2.k0(composerImpl, toggleRowModifier)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, toggleRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, toggleRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != toggleRowHash) {
                r.e_2.m(toggleRowHash, composerImpl, toggleRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, toggleRowContent, setModifier)
            // The label is given no modifier of its own, so clicks on it reach the StorageAction
            // handler on the row.
            m0.f1_2.b(
                "Never show this screen automatically", null, textColor, vd.b_2.R(14), null, fontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026
            )

            // Round check box
            val checkBoxBase = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
            // The box is sized by 20f with a 2f white border, and the border and fill both use
            // mb.l0_2.f(90f); the fill is coolGrey when autoShowState is false and white when it
            // is true.
            val checkBoxRadius = 90f
            val checkBoxModifier = androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.draw.a_2.b(checkBoxBase, mb.l0_2.f(checkBoxRadius)),
                    2f,
                    textColor,
                    mb.l0_2.f(checkBoxRadius)
                ),
                if (!(autoShowState.value as Boolean)) ThemeColors.coolGrey else textColor
            )
            val checkBoxPolicy = y.j_2.e(o9.b_2.C, false)
            val checkBoxHash = composerImpl.P
            val checkBoxLocals = composerImpl.n()
            val checkBoxContent = statics.j_2.k0(composerImpl, checkBoxModifier)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, checkBoxPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, checkBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != checkBoxHash) {
                r.e_2.m(checkBoxHash, composerImpl, checkBoxHash, setHash)
            }
            statics.j_2.H0(composerImpl, checkBoxContent, setModifier)
            // Everything between this b0 call and the q call below is the optional part of the
            // box; only the check icon depends on autoShowState.
            composerImpl.b0(-798199723)
            // The check icon is emitted only while autoShowState is true, sized by 17f and tinted
            // black, so it shows on the white fill and is absent on the grey one.
            if (autoShowState.value as Boolean) {
                m0.m_2.b(
                    checkicon.CheckIcons.check(),
                    null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 17f),
                    backgroundColor,
                    composerImpl,
                    432,
                    0
                )
            }
            r.e_2.q(composerImpl, false, true, true)

            // First row of feature options
            val firstRowBase = l.q_2.a(modifier, small, composerImpl, modifier)
            // Every option row from here on passes centerVertically with the shared arrangement
            // and 6.
            val centerVertically = o9.b_2.H
            val firstRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val firstRowHash = composerImpl.P
            val firstRowLocals = composerImpl.n()
            val firstRowContent = statics.j_2.k0(composerImpl, firstRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, firstRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, firstRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != firstRowHash) {
                r.e_2.m(firstRowHash, composerImpl, firstRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, firstRowContent, setModifier)
            // The first option passes id -1 and 25 in the fourth argument, while each later option
            // call passes 0 there.
            val editImageIcon: Int = R.drawable.edit_image
            // A new click handler is built and stored with k0 only on the first pass (the slot
            // still holds the empty marker) or when g reports that onOptionClick changed.
            // Otherwise the cached handler is reused. Each option repeats this; the handler hands
            // the id FeatureOption gives it on to onOptionClick.
            val editImageChanged = composerImpl.g(onOptionClick)
            var editImageClick: Any? = composerImpl.P()
            // empty is read once and compared against each cached handler below, including the
            // gallery handler.
            val empty = m0.a1_2.c
            if (editImageChanged || editImageClick == empty) {
                // The handler passes whatever Int? it receives, null included, to onOptionClick
                // without changing it.
                editImageClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(editImageClick)
            }
            ComposeUtils.FeatureOption(
                "Text to Image/Image to Image", -1, editImageIcon, 25, null,
                editImageClick as ic.c_2, composerImpl, 3126, 16
            )
            // Remove background passes id 2 and, like each later option, uses the same handler
            // body; only the label, id and icon differ between them.
            val removeBackgroundIcon: Int = R.drawable.remove_background
            val removeBackgroundChanged = composerImpl.g(onOptionClick)
            var removeBackgroundClick: Any? = composerImpl.P()
            if (removeBackgroundChanged || removeBackgroundClick == empty) {
                removeBackgroundClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(removeBackgroundClick)
            }
            ComposeUtils.FeatureOption(
                "Remove background", 2, removeBackgroundIcon, 0, null,
                removeBackgroundClick as ic.c_2, composerImpl, 54, 24
            )

            // Second row
            val secondRowBase = l.q_2.b(composerImpl, true, modifier, large, composerImpl, modifier)
            val secondRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val secondRowHash = composerImpl.P
            val secondRowLocals = composerImpl.n()
            val secondRowContent = statics.j_2.k0(composerImpl, secondRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, secondRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, secondRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != secondRowHash) {
                r.e_2.m(secondRowHash, composerImpl, secondRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, secondRowContent, setModifier)
            // Sticker Maker passes id 14, and Coloring Book Maker, next in the same row, passes id
            // 15.
            val stickerIcon: Int = R.drawable.sticker_maker
            val stickerChanged = composerImpl.g(onOptionClick)
            var stickerClick: Any? = composerImpl.P()
            if (stickerChanged || stickerClick == empty) {
                stickerClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(stickerClick)
            }
            ComposeUtils.FeatureOption(
                "Sticker Maker", 14, stickerIcon, 0, null,
                stickerClick as ic.c_2, composerImpl, 54, 24
            )
            val coloringBookIcon: Int = R.drawable.coloring_book
            val coloringBookChanged = composerImpl.g(onOptionClick)
            var coloringBookClick: Any? = composerImpl.P()
            if (coloringBookChanged || coloringBookClick == empty) {
                coloringBookClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(coloringBookClick)
            }
            ComposeUtils.FeatureOption(
                "Coloring Book Maker", 15, coloringBookIcon, 0, null,
                coloringBookClick as ic.c_2, composerImpl, 54, 24
            )

            // Third row
            val thirdRowBase = l.q_2.b(composerImpl, true, modifier, large, composerImpl, modifier)
            val thirdRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val thirdRowHash = composerImpl.P
            val thirdRowLocals = composerImpl.n()
            val thirdRowContent = statics.j_2.k0(composerImpl, thirdRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, thirdRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, thirdRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != thirdRowHash) {
                r.e_2.m(thirdRowHash, composerImpl, thirdRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, thirdRowContent, setModifier)
            // Photo Maker passes id 13, and AI Paint to edit, next in the same row, passes id 10.
            val photoMakerIcon: Int = R.drawable.photo_maker
            val photoMakerChanged = composerImpl.g(onOptionClick)
            var photoMakerClick: Any? = composerImpl.P()
            if (photoMakerChanged || photoMakerClick == empty) {
                photoMakerClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(photoMakerClick)
            }
            ComposeUtils.FeatureOption(
                "Photo Maker", 13, photoMakerIcon, 0, null,
                photoMakerClick as ic.c_2, composerImpl, 54, 24
            )
            val inpaintIcon: Int = R.drawable.inpaint
            val inpaintChanged = composerImpl.g(onOptionClick)
            var inpaintClick: Any? = composerImpl.P()
            if (inpaintChanged || inpaintClick == empty) {
                inpaintClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(inpaintClick)
            }
            ComposeUtils.FeatureOption(
                "AI Paint to edit", 10, inpaintIcon, 0, null,
                inpaintClick as ic.c_2, composerImpl, 54, 24
            )

            // Fourth row
            val fourthRowBase = l.q_2.b(composerImpl, true, modifier, large, composerImpl, modifier)
            val fourthRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val fourthRowHash = composerImpl.P
            val fourthRowLocals = composerImpl.n()
            val fourthRowContent = statics.j_2.k0(composerImpl, fourthRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, fourthRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, fourthRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != fourthRowHash) {
                r.e_2.m(fourthRowHash, composerImpl, fourthRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, fourthRowContent, setModifier)
            // AI Expand passes id 9, and AI Enhance, next in the same row, passes id 3.
            val outpaintingIcon: Int = R.drawable.outpainting
            val outpaintingChanged = composerImpl.g(onOptionClick)
            var outpaintingClick: Any? = composerImpl.P()
            if (outpaintingChanged || outpaintingClick == empty) {
                outpaintingClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(outpaintingClick)
            }
            ComposeUtils.FeatureOption(
                "AI Expand", 9, outpaintingIcon, 0, null,
                outpaintingClick as ic.c_2, composerImpl, 54, 24
            )
            val upscaleIcon: Int = R.drawable.upscale_preview
            val upscaleChanged = composerImpl.g(onOptionClick)
            var upscaleClick: Any? = composerImpl.P()
            if (upscaleChanged || upscaleClick == empty) {
                upscaleClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(upscaleClick)
            }
            ComposeUtils.FeatureOption(
                "AI Enhance", 3, upscaleIcon, 0, null,
                upscaleClick as ic.c_2, composerImpl, 54, 24
            )

            // Fifth row
            val fifthRowBase = l.q_2.b(composerImpl, true, modifier, large, composerImpl, modifier)
            val fifthRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val fifthRowHash = composerImpl.P
            val fifthRowLocals = composerImpl.n()
            val fifthRowContent = statics.j_2.k0(composerImpl, fifthRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, fifthRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, fifthRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != fifthRowHash) {
                r.e_2.m(fifthRowHash, composerImpl, fifthRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, fifthRowContent, setModifier)
            // AI Face Swap passes id 5, and Cartoonify, next in the same row, passes id 11.
            val faceSwapIcon: Int = R.drawable.face_swap_preview
            val faceSwapChanged = composerImpl.g(onOptionClick)
            var faceSwapClick: Any? = composerImpl.P()
            if (faceSwapChanged || faceSwapClick == empty) {
                faceSwapClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(faceSwapClick)
            }
            ComposeUtils.FeatureOption(
                "AI Face Swap", 5, faceSwapIcon, 0, null,
                faceSwapClick as ic.c_2, composerImpl, 54, 24
            )
            val cartoonifyIcon: Int = R.drawable.cartoonify
            val cartoonifyChanged = composerImpl.g(onOptionClick)
            var cartoonifyClick: Any? = composerImpl.P()
            if (cartoonifyChanged || cartoonifyClick == empty) {
                cartoonifyClick = { id: Int? -> onOptionClick(id) }
                composerImpl.k0(cartoonifyClick)
            }
            ComposeUtils.FeatureOption(
                "Cartoonify", 11, cartoonifyIcon, 0, null,
                cartoonifyClick as ic.c_2, composerImpl, 54, 24
            )

            // Last row: gallery shortcut, only when there are saved images
            val galleryRowBase = l.q_2.b(composerImpl, true, modifier, large, composerImpl, modifier)
            val galleryRowPolicy = y.e0_2.a(rowArrangement, centerVertically, composerImpl, 6)
            val galleryRowHash = composerImpl.P
            val galleryRowLocals = composerImpl.n()
            val galleryRowContent = statics.j_2.k0(composerImpl, galleryRowBase)
            if (applier !is o0.e_2) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, galleryRowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, galleryRowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != galleryRowHash) {
                r.e_2.m(galleryRowHash, composerImpl, galleryRowHash, setHash)
            }
            statics.j_2.H0(composerImpl, galleryRowContent, setModifier)
            // The gallery option is the only conditional content in this row, placed after this b0
            // call and before the r(false) call.
            composerImpl.b0(-1890279102)
            // If promptImages.d() returns null, the !! throws NullPointerException and the whole
            // pass fails; the value must also be a Map for the isEmpty check.
            val gallery = ImageCache.promptImages.d()!!
            // With an empty map the gallery row is still emitted but holds nothing; with one or
            // more entries it shows Show Gallery with the Open text and id -1.
            if (!(gallery as Map<*, *>).isEmpty()) {
                // The icon comes from m8.a_2.y() instead of a drawable resource like the other
                // options.
                val galleryIcon = m8.a_2.y()
                val galleryChanged = composerImpl.g(onOptionClick)
                var galleryClick: Any? = composerImpl.P()
                if (galleryChanged || galleryClick == empty) {
                    galleryClick = { id: Int? -> onOptionClick(id) }
                    composerImpl.k0(galleryClick)
                }
                ComposeUtils.FeatureOption(
                    "Show Gallery", -1, galleryIcon, 0, "Open",
                    galleryClick as ic.c_2, composerImpl, 24630, 8
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
            // Emitted after all the rows, sized by 60f, and followed only by the last r(true)
            // call.
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 60f), composerImpl)
            composerImpl.r(true)
        } else {
            (composer as o0.p_2).U()
        }
    }

    // Casts p1 to the composer and p2 to Number, so any numeric type is accepted for changed;
    // wb.x_2.a is returned whichever branch Content took.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        Content(p1 as o0.l_2, (p2 as Number).toInt())
        return wb.x_2.a
    }
}
