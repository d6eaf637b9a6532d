/*
 * Builds the image editor's Compose UI through one two-argument function object, and its stored
 * fields serve two different callers, with kind choosing the branch. Kind 0 passes its stored
 * arguments straight on to Coroutines.Screen. Kind 1 emits a nested layout by hand: a header with
 * a back icon and the selected option's name, then an image panel or a pick-image button depending
 * on bitmap, then a tappable description box coloured from the option state, then a prompt row
 * with a send button, and finally a footer. The state holders given to the second constructor are
 * read while emitting, and the helper actions built from them run on taps and typing. Callers go
 * through the generic invoke(Any?, Any?), which casts its arguments to the composer type and an
 * Int and then calls the typed invoke.
 */
package app.imageeditor

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.VerticalAlignElement
import app.compose.ComposeHelpers
import app.ui2.EditOption
import app.ui2.verticalPadding
import app.settings.SettingsSingletons
import app.ui2.NoOpAction
import app.ui2.SendButtonContent
import app.ui2.SubscriptionGateAction
import app.editing.OptionColors
import app.layout.LayoutHelpers
import app.runtime.NodeHelpers
import app.generation.ColorRanges as OptionTheme
import app.theme.AppColors
import app.ui.compose.Coroutines
import g2.h0_2
import kotlin.jvm.internal.Lambda
import app.subscription.a1_2
import m0.f1_2
import m0.v0_2
import mb.l0_2
import o0.i1_2
import o0.o3_2
import t.v2_2
import y.e0_2
import z1.y0_2
import app.ui.compose.FooterContent
import app.ui.compose.withComposer
import o0.*
import a1.*

/**
 * Composable content lambda shared by two call sites; [kind] selects which one runs.
 */
class ImageEditorContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Picks the branch in the typed invoke. The first constructor sets it to 0 and the second sets
    // it to 1, and any value other than 0 takes the kind 1 branch.
    val kind: Int
    // This field and the ones after it each hold one argument from whichever constructor ran, so
    // each is named for both roles. invoke casts each field back to the type that constructor
    // took, so reading a field under the other kind would fail the cast.
    val navControllerOrScrollState: Any?
    val titleOrBackState: Any?
    val modifierOrOnPickImage: Any?
    val alignmentOrExpandedState: Any?
    val subtitleOrBitmap: Any?
    val firstCallbackOrOptionState: Any?
    val secondCallbackOrPaddingState: Any?
    val thirdCallbackOrPromptState: Any?
    val fourthCallbackOrOnGenerate: Function<*>
    // Typed as Function<*> because kind 0 stores a Function1 here and kind 1 stores a Function0.
    // The field above works the same way, holding a Function1 or a Function2.
    val fifthCallbackOrOnDismiss: Function<*>
    // Holds a Function1 for kind 0 and the Android Context for kind 1, and invoke casts it to
    // match.
    val sixthCallbackOrContext: Any?
    val changedOrOptionIndex: Int
    // Kind 0 passes this through m8.a_2.M to Screen without setting any bits. Kind 1 stores its
    // extra argument here.
    val changedHighOrExtra: Int
    // Kind 0 forwards this as the last Screen argument. Kind 1 stores count here, and count
    // reaches SubscriptionGateAction together with optionIndex.
    val defaultsOrCount: Int

    // Lambda gets arity 2 because the object is called as a two-argument function taking a
    // composer and flags. The fields are filled in Screen's parameter order so that the kind 0
    // branch can forward them one to one.
    constructor(
        navController: k4.b0_2,
        title: String,
        modifier: a1.m_2,
        alignment: a1.c_2,
        subtitle: String,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        fourthCallback: Function1<*, *>,
        fifthCallback: Function1<*, *>,
        sixthCallback: Function1<*, *>,
        changed: Int,
        changedHigh: Int,
        defaults: Int
    ) : super(2) {
        kind = 0
        navControllerOrScrollState = navController
        titleOrBackState = title
        modifierOrOnPickImage = modifier
        alignmentOrExpandedState = alignment
        subtitleOrBitmap = subtitle
        firstCallbackOrOptionState = firstCallback
        secondCallbackOrPaddingState = secondCallback
        thirdCallbackOrPromptState = thirdCallback
        fourthCallbackOrOnGenerate = fourthCallback
        fifthCallbackOrOnDismiss = fifthCallback
        sixthCallbackOrContext = sixthCallback
        changedOrOptionIndex = changed
        changedHighOrExtra = changedHigh
        defaultsOrCount = defaults
    }

    // The parameter order differs from the field order, so each assignment below matches a
    // parameter to the field whose second name fits it. Most fields are Any?, so swapping two
    // assignments would still compile but would fail a cast in invoke.
    constructor(
        scrollState: v2_2,
        backState: i1_2<*>,
        optionIndex: Int,
        bitmap: Bitmap?,
        onPickImage: Function0<*>,
        extra: Int,
        expandedState: i1_2<*>,
        optionState: i1_2<*>,
        paddingState: o3_2<*>,
        promptState: i1_2<*>,
        count: Int,
        onGenerate: Function2<*, *, *>,
        onDismiss: Function0<*>,
        context: Context
    ) : super(2) {
        kind = 1
        navControllerOrScrollState = scrollState
        titleOrBackState = backState
        changedOrOptionIndex = optionIndex
        subtitleOrBitmap = bitmap
        modifierOrOnPickImage = onPickImage
        changedHighOrExtra = extra
        alignmentOrExpandedState = expandedState
        firstCallbackOrOptionState = optionState
        secondCallbackOrPaddingState = paddingState
        thirdCallbackOrPromptState = promptState
        defaultsOrCount = count
        fourthCallbackOrOnGenerate = onGenerate
        fifthCallbackOrOnDismiss = onDismiss
        sixthCallbackOrContext = context
    }

    // Emits the UI for the stored kind. Only the kind 1 branch reads changed, while kind 0 passes
    // its stored flag values to Screen instead.
    fun invoke(composer: o0.l_2, changed: Int) {
        when (kind) {
            0 -> {
                // The stored changed value is ORed with 1 before M: a stored 4 becomes 5 and a
                // stored 5 stays 5. changedHigh goes through M without that bit.
                Coroutines.Screen(
                    navControllerOrScrollState as k4.b0_2,
                    titleOrBackState as String,
                    modifierOrOnPickImage as a1.m_2,
                    alignmentOrExpandedState as a1.c_2,
                    subtitleOrBitmap as String,
                    firstCallbackOrOptionState as Function1<*, *>,
                    secondCallbackOrPaddingState as Function1<*, *>,
                    thirdCallbackOrPromptState as Function1<*, *>,
                    fourthCallbackOrOnGenerate as Function1<*, *>,
                    fifthCallbackOrOnDismiss as Function1<*, *>,
                    sixthCallbackOrContext as Function1<*, *>,
                    composer,
                    m8.a_2.M(changedOrOptionIndex or 1),
                    m8.a_2.M(changedHighOrExtra),
                    defaultsOrCount
                )
                return
            }
            else -> {
                // Masks changed with 0xb (binary 1011) and compares the result with 2. changed 2
                // or 6 matches, since 6 and 11 gives 2, while 3 gives 3 and 10 gives 10, and both
                // of those go straight to emission.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as o0.p_2
                    // U() is called and emission skipped only when F() also returns true.
                    // Otherwise the full layout below is emitted even when the mask matched.
                    if (skipComposer.F()) {
                        skipComposer.U()
                        return
                    }
                }
                // base starts most of the modifier chains below, so children don't inherit the
                // root's scroll, background or padding.
                val base = a1.j_2.b
                // The root modifier is built from the inside out: the scroll state is applied to
                // c_2.c, then the screen background, then the 40 padding values through b_2.q,
                // then NoOpAction with true, and last the 5 in rootModifier.
                val scrolled = androidx.compose.foundation.a_2.u(
                    androidx.compose.foundation.layout.c_2.c,
                    navControllerOrScrollState as v2_2
                )
                // screenBackground is used twice, as the root fill here and as the text colour on
                // the accent pick button.
                val screenBackground = AppColors.screenBackground
                val withBackground = androidx.compose.foundation.a_2.g(scrolled, screenBackground)
                val verticalPadding = 40f
                val insetted = l0_2.T(
                    androidx.compose.foundation.layout.b_2.q(withBackground, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                    NoOpAction,
                    true
                )
                val smallSpace = 5f
                val rootModifier = androidx.compose.foundation.layout.b_2.m(insetted, smallSpace)
                // Everything else the kind 1 branch needs is unpacked here once and cast back to
                // the types the second constructor took.
                val backState = titleOrBackState as i1_2<*>
                val optionIndex = changedOrOptionIndex
                val bitmap = subtitleOrBitmap as Bitmap?
                val onPickImage = modifierOrOnPickImage as Function0<*>
                val expandedState = alignmentOrExpandedState as i1_2<*>
                val optionState = firstCallbackOrOptionState as i1_2<*>
                val paddingState = secondCallbackOrPaddingState as o3_2<*>
                val promptState = thirdCallbackOrPromptState as i1_2<*>
                val count = defaultsOrCount
                val onGenerate = fourthCallbackOrOnGenerate as Function2<*, *, *>
                val onDismiss = fifthCallbackOrOnDismiss as Function0<*>
                val context = sixthCallbackOrContext as Context
                val startAlignment = o9.b_2.d
                // startAlignment feeds both the root box policy and the header box policy.
                val rootPolicy = y.j_2.e(startAlignment, false)
                val composerImpl = composer as o0.p_2
                val rootKey = composerImpl.P
                val rootLocals = composerImpl.n()
                // Every node block in this method follows the same sequence: policy, key from P,
                // locals from n(), materialized modifier, applier check, e0, then m(nodeFactory)
                // or n0 depending on O, then the policy, locals, key-hash and modifier setters
                // through H0. The y1.f_2 setters captured in this root block are reused by every
                // later block, so a new block should copy this exact order.
                val rootMaterialized = statics.j_2.k0(composerImpl, rootModifier)
                val nodeFactory = y1.f_2.b
                val applier = composerImpl.a
                if (applier !is o0.e_2) {
                    m8.a_2.C()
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
                val setKeyHash = y1.f_2.f
                // updateKeyHash runs when O is set or when ob.x_2.P finds that P() differs from
                // the key read at the start of the block.
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), rootKey)) {
                    NodeHelpers.updateKeyHash(rootKey, composerImpl, rootKey, setKeyHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composerImpl, rootMaterialized, setModifier)
                // boxScope supplies the a(...) calls that place the back icon at o9.b_2.B and the
                // title at o9.b_2.C inside the header box.
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The header spans base through c_2.f and takes the 5 value through b_2.m. It is
                // then passed with 25 to c_2.g.
                val headerModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.f(base),
                    smallSpace
                )
                val largeSize = 25f
                val headerSized = androidx.compose.foundation.layout.c_2.g(headerModifier, largeSize)
                val headerPolicy = y.j_2.e(startAlignment, false)
                val headerKey = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerMaterialized = statics.j_2.k0(composerImpl, headerSized)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, headerPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), headerKey)) {
                    NodeHelpers.updateKeyHash(headerKey, composerImpl, headerKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, headerMaterialized, setModifier)
                // The back icon gets the 25 size through c_2.m and is placed at o9.b_2.B in the
                // header.
                val backIcon = y0_2.T()
                val backIconModifier = androidx.compose.foundation.layout.c_2.m(boxScope.a(base, o9.b_2.B), largeSize)
                // The back action is rebuilt only when backChanged is true or the slot read by P()
                // holds the sentinel a1_2.c. Otherwise the earlier object is reused, so an
                // unchanged backState keeps the same click lambda.
                val backChanged = composerImpl.g(backState)
                val backRemembered = composerImpl.P()
                val empty = a1_2.c
                val backClickable = androidx.compose.foundation.a_2.n(
                    backIconModifier, false, null,
                    (if (backChanged || backRemembered === empty) ComposeHelpers.rememberStateAction(backState, 4, composerImpl) else backRemembered) as Function0<Unit>,
                    7
                )
                val accent = AppColors.accent
                // Drawn in the accent colour with an empty description string.
                m0.m_2.b(backIcon, "", backClickable, accent, composerImpl, 48, 0)
                val options = app.ui2.options
                // requireEntry resolves the option at optionIndex, and its name becomes the header
                // title, drawn in the accent colour at alignment C.
                val title = (ComposeHelpers.requireEntry(optionIndex, options) as EditOption).name
                val titleAlignment = o9.b_2.C
                f1_2.b(
                    title, boxScope.a(base, titleAlignment), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131064
                )
                // This r(true) follows the header block and comes before the content column
                // starts.
                composerImpl.r(true)
                // The content column is placed at titleAlignment through boxScope. Its children
                // use arrangement y.g_2.e and alignment o9.b_2.K.
                val contentModifier = boxScope.a(base, titleAlignment)
                val spacedArrangement = y.g_2.e
                val childAlignment = o9.b_2.K
                val contentPolicy = y.n_2.a(spacedArrangement, childAlignment, composerImpl, 6)
                val contentKey = composerImpl.P
                val contentLocals = composerImpl.n()
                val contentMaterialized = statics.j_2.k0(composerImpl, contentModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, contentPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, contentLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), contentKey)) {
                    NodeHelpers.updateKeyHash(contentKey, composerImpl, contentKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, contentMaterialized, setModifier)
                // The area below the header depends on bitmap. With an image, it shows the image
                // panel and a Change Image button. Without one, it shows a single pick button.
                // Both variants run onPickImage through a remembered action.
                if (bitmap != null) {
                    composerImpl.b0(-988726150)
                    val corner = 10f
                    // The image panel is base clipped to corner 10, filled with the panel colour,
                    // and then given the 5 value.
                    val imagePanel = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(base, l0_2.f(corner)),
                            AppColors.panel
                        ),
                        smallSpace
                    )
                    // The image column stacks the picture and the change button using arrangement
                    // y.g_2.c.
                    val imageColumnPolicy = y.n_2.a(y.g_2.c, childAlignment, composerImpl, 0)
                    val imageColumnKey = composerImpl.P
                    val imageColumnLocals = composerImpl.n()
                    val imageColumnMaterialized = statics.j_2.k0(composerImpl, imagePanel)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, imageColumnPolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, imageColumnLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), imageColumnKey)) {
                        NodeHelpers.updateKeyHash(imageColumnKey, composerImpl, imageColumnKey, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, imageColumnMaterialized, setModifier)
                    val imageBitmap = h1.g_2(bitmap)
                    val fillWidth = androidx.compose.foundation.layout.c_2.f(base)
                    val noCorner = 0f
                    // The bitmap, converted by h1.g_2, is drawn across the base width with an
                    // empty description and clipped by l0_2.g using the values 10, 10, 0, 0.
                    androidx.compose.foundation.a_2.d(
                        imageBitmap, "",
                        androidx.compose.ui.draw.a_2.b(fillWidth, l0_2.g(corner, corner, noCorner, noCorner)),
                        v2.p_2.e, composerImpl, 24632, 232
                    )
                    // The change button follows a 5 spacer, is passed with 50 to c_2.g, is clipped
                    // to corner 10, and is filled with the overlay colour.
                    val changeButton = androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                LayoutHelpers.afterSpacer(base, smallSpace, composerImpl, base),
                                50f
                            ),
                            l0_2.f(corner)
                        ),
                        AppColors.overlay
                    )
                    // Uses the same remember pattern as the back icon: rememberAction with 11 runs
                    // only when pickChanged is true or the slot holds the sentinel.
                    val pickChanged = composerImpl.g(onPickImage)
                    val pickRemembered = composerImpl.P()
                    val changeClickable = androidx.compose.foundation.a_2.n(
                        changeButton, false, null,
                        (if (pickChanged || pickRemembered === empty) LayoutHelpers.rememberAction(onPickImage, 11, composerImpl) else pickRemembered) as Function0<Unit>,
                        7
                    )
                    val changePolicy = y.j_2.e(titleAlignment, false)
                    val changeKey = composerImpl.P
                    val changeLocals = composerImpl.n()
                    val changeMaterialized = statics.j_2.k0(composerImpl, changeClickable)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, changePolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, changeLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), changeKey)) {
                        NodeHelpers.updateKeyHash(changeKey, composerImpl, changeKey, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, changeMaterialized, setModifier)
                    // The Change Image text uses lightText and weight l2.o_2.B, and is placed by
                    // changePolicy, which is built on titleAlignment.
                    f1_2.b(
                        "Change Image", null, AppColors.lightText, 0L, null, l2.o_2.B, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 196614, 0, 131034
                    )
                    // The two leading true flags line up with the two node blocks opened in this
                    // branch, the image column and the change button.
                    NodeHelpers.endGroups(composerImpl, true, true, false)
                } else {
                    composerImpl.b0(-988724546)
                    // With no image, the panel uses shape l0_2.h() instead of corner 10 and
                    // padding 10 instead of 5, and its column aligns children with o9.b_2.L.
                    val pickPanel = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(base), l0_2.h()),
                            AppColors.panel
                        ),
                        10f
                    )
                    val pickAlignment = o9.b_2.L
                    val pickColumnPolicy = y.n_2.a(y.g_2.c, pickAlignment, composerImpl, 48)
                    val pickColumnKey = composerImpl.P
                    val pickColumnLocals = composerImpl.n()
                    val pickColumnMaterialized = statics.j_2.k0(composerImpl, pickPanel)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, pickColumnPolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, pickColumnLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), pickColumnKey)) {
                        NodeHelpers.updateKeyHash(pickColumnKey, composerImpl, pickColumnKey, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, pickColumnMaterialized, setModifier)
                    // The pick button is filled with the accent colour and clipped to l0_2.h(),
                    // and the text on it uses screenBackground at size 16.
                    val pickBackground = androidx.compose.foundation.a_2.g(
                        androidx.compose.ui.draw.a_2.b(base, l0_2.h()),
                        accent
                    )
                    // Same remember pattern as the change button, with 12 passed to rememberAction
                    // instead of 11.
                    val pickChanged = composerImpl.g(onPickImage)
                    val pickRemembered = composerImpl.P()
                    val pickButton = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.n(
                            pickBackground, false, null,
                            (if (pickChanged || pickRemembered === empty) LayoutHelpers.rememberAction(onPickImage, 12, composerImpl) else pickRemembered) as Function0<Unit>,
                            7
                        ),
                        7f
                    )
                    val pickPolicy = y.j_2.e(titleAlignment, false)
                    val pickKey = composerImpl.P
                    val pickLocals = composerImpl.n()
                    val pickMaterialized = statics.j_2.k0(composerImpl, pickButton)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    statics.j_2.H0(composerImpl, pickPolicy, setMeasurePolicy)
                    statics.j_2.H0(composerImpl, pickLocals, setLocals)
                    if (composerImpl.O || !ob.x_2.P(composerImpl.P(), pickKey)) {
                        NodeHelpers.updateKeyHash(pickKey, composerImpl, pickKey, setKeyHash)
                    }
                    statics.j_2.H0(composerImpl, pickMaterialized, setModifier)
                    f1_2.b(
                        "Pick image to edit", null, screenBackground, vd.b_2.R(16), null, l2.o_2.f, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026
                    )
                    // Two true flags again, matching the pick column and pick button blocks.
                    NodeHelpers.endGroups(composerImpl, true, true, false)
                }
                // sectionSpace puts 10 between the image area and the info section, and again
                // between the info section and the prompt row.
                val sectionSpace = 10f
                val infoSection = LayoutHelpers.afterSpacer(base, sectionSpace, composerImpl, base)
                val topArrangement = y.g_2.c
                val infoColumnPolicy = y.n_2.a(topArrangement, childAlignment, composerImpl, 0)
                val infoColumnKey = composerImpl.P
                val infoColumnLocals = composerImpl.n()
                val infoColumnMaterialized = statics.j_2.k0(composerImpl, infoSection)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, infoColumnPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, infoColumnLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), infoColumnKey)) {
                    NodeHelpers.updateKeyHash(infoColumnKey, composerImpl, infoColumnKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, infoColumnMaterialized, setModifier)
                // The info box colour comes from optionState: its value is cast to the ColorRanges
                // type imported as OptionTheme and passed through toneOf and then colorOf. So a
                // new option state value recolours this box and the field colours below.
                val infoBackground = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.f(base), l0_2.f(smallSpace)),
                    OptionColors.colorOf(OptionColors.toneOf(optionState.value as OptionTheme))
                )
                val expandChanged = composerImpl.g(expandedState)
                val expandRemembered = composerImpl.P()
                // Tapping the info row runs the action that rememberStateAction builds from
                // expandedState with 5. expandedState is also what the description reads when
                // choosing maxLines.
                val infoRowModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.n(
                        infoBackground, false, null,
                        (if (expandChanged || expandRemembered === empty) ComposeHelpers.rememberStateAction(expandedState, 5, composerImpl) else expandRemembered) as Function0<Unit>,
                        7
                    ),
                    smallSpace
                )
                val rowArrangement = y.g_2.g
                // The info row uses arrangement y.g_2.g, which the prompt row reuses later.
                val infoRowPolicy = e0_2.a(rowArrangement, o9.b_2.I, composerImpl, 54)
                val infoRowKey = composerImpl.P
                val infoRowLocals = composerImpl.n()
                val infoRowMaterialized = statics.j_2.k0(composerImpl, infoRowModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, infoRowPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, infoRowLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), infoRowKey)) {
                    NodeHelpers.updateKeyHash(infoRowKey, composerImpl, infoRowKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, infoRowMaterialized, setModifier)
                // The info icon is drawn in lightText with the description "info".
                val infoIcon = h6.a_2.F()
                val lightText = AppColors.lightText
                // The icon's padding comes from verticalPadding(paddingState), so it follows that
                // state's value.
                m0.m_2.b(
                    infoIcon, "info",
                    androidx.compose.foundation.layout.b_2.k(base, 0.0f, verticalPadding(paddingState), 1),
                    lightText, composerImpl, 48, 0
                )
                // A 5 spacer passed through c_2.p separates the icon from the text column.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, smallSpace), composerImpl)
                val textColumnPolicy = y.n_2.a(topArrangement, childAlignment, composerImpl, 0)
                val textColumnKey = composerImpl.P
                val textColumnLocals = composerImpl.n()
                val textColumnMaterialized = statics.j_2.k0(composerImpl, base)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, textColumnPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), textColumnKey)) {
                    NodeHelpers.updateKeyHash(textColumnKey, composerImpl, textColumnKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, textColumnMaterialized, setModifier)
                // options is looked up a second time here. The !! throws NullPointerException if
                // get returns null for optionIndex, and the next !! does the same when that
                // entry's description is null.
                val entry = options.get(optionIndex)!!
                val description = (entry as EditOption).description!!
                // The description colour is the option state's textColor, and its size is
                // vd.b_2.R(13).
                val descriptionColor = (optionState.value as OptionTheme).textColor
                val descriptionSize = vd.b_2.R(13)
                val normalWeight = l2.o_2.f
                // Expanded descriptions show every line, collapsed ones only two
                val maxLines = if (expandedState.value as Boolean) Int.MAX_VALUE else 2
                // The modifier from androidx.compose.animation.a_2.a wraps base, and maxLines
                // switches between 2 and Int.MAX_VALUE. So toggling expandedState changes how much
                // of the description shows.
                f1_2.b(
                    description, androidx.compose.animation.a_2.a(base, null, 3), descriptionColor, descriptionSize, null, normalWeight,
                    null, 0L, null, null, 0L, 2, false, maxLines, 0, null, null, composerImpl, 199680, 48, 120784
                )
                // The three true flags line up with the info column, the info row and the text
                // column opened above.
                NodeHelpers.endGroups(composerImpl, true, true, true)
                val promptSection = LayoutHelpers.afterSpacer(base, sectionSpace, composerImpl, base)
                val promptRowPolicy = e0_2.a(rowArrangement, o9.b_2.H, composerImpl, 6)
                val promptRowKey = composerImpl.P
                val promptRowLocals = composerImpl.n()
                val promptRowMaterialized = statics.j_2.k0(composerImpl, promptSection)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, promptRowPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, promptRowLocals, setLocals)
                if (composerImpl.O || !ob.x_2.P(composerImpl.P(), promptRowKey)) {
                    NodeHelpers.updateKeyHash(promptRowKey, composerImpl, promptRowKey, setKeyHash)
                }
                statics.j_2.H0(composerImpl, promptRowMaterialized, setModifier)
                // enabled is false while bitmap is null and goes into the call that receives the
                // prompt and its setter.
                val enabled = bitmap != null
                val prompt = promptState.value as String
                // The width comes from l0_2.E applied to l0_2.d0(composerImpl) and 83. The result
                // is clipped to corner 25 and then bordered in the field colour with a zero width.
                val fieldModifier = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.p(base, l0_2.E(l0_2.d0(composerImpl), 83)),
                    l0_2.f(largeSize)
                )
                val fieldColor = AppColors.field
                val zero = 0f
                val fieldBordered = androidx.compose.foundation.a_2.i(fieldModifier, zero, fieldColor, l0_2.f(largeSize))
                // Typed text uses lightText at size vd.b_2.R(16).
                val textStyle = h0_2(lightText, vd.b_2.R(16), null, 0L, 0, 0L, 16777212)
                val cursorColor = AppColors.cursor
                // The second and third colour arguments come from the option state, the fourth is
                // the cursor colour, and the rest reuse the field colour.
                val fieldColors = m0.h0_2.d(
                    fieldColor,
                    OptionColors.colorOf(OptionColors.toneOf(optionState.value as OptionTheme)),
                    OptionColors.colorOf(OptionColors.toneOf(optionState.value as OptionTheme)),
                    cursorColor, fieldColor, fieldColor, fieldColor, composerImpl, 2147469198
                )
                // Typing updates promptState through a setter from rememberStateSetter. It is
                // rebuilt only when promptChanged is true or the slot holds the sentinel.
                val promptChanged = composerImpl.g(promptState)
                val promptRemembered = composerImpl.P()
                v0_2.a(
                    prompt,
                    (if (promptChanged || promptRemembered === empty) NodeHelpers.rememberStateSetter(promptState, 3, composerImpl) else promptRemembered) as Function1<String, Unit>,
                    fieldBordered, enabled, false, textStyle, null,
                    SettingsSingletons.placeholder, null, null, null, null, null, false, null, null, null, false, 5, 0, null, null,
                    fieldColors, composerImpl, 12582912, 100663296, 0, 3931984
                )
                // Generating needs both a prompt and a picked image
                val canGenerate = (promptState.value as String).length > 0 && bitmap != null
                val buttonShape = l0_2.h()
                // noPadding gives y.a0_2 four zeros for the send button.
                val noPadding = y.a0_2(zero, zero, zero, zero)
                val buttonColors = m0.b_2.a(fieldColor, fieldColor, composerImpl, 10)
                // The send button is sized 60 and gets a VerticalAlignElement with alignment
                // o9.b_2.J through j.
                val buttonSize = androidx.compose.foundation.layout.c_2.m(base, 60f)
                val verticalAlignment = o9.b_2.J
                val buttonModifier = buttonSize.j(VerticalAlignElement(verticalAlignment))
                // The click target is a SubscriptionGateAction holding count, optionIndex,
                // onGenerate, onDismiss, context and promptState, and canGenerate is the third
                // argument. The button body is SendButtonContent, which gets the bitmap plus the
                // prompt and option states.
                statics.j_2.b(
                    SubscriptionGateAction(count, optionIndex, onGenerate as Function2<Int, String, Unit>, onDismiss as Function0<Unit>, context, promptState as i1_2<Any?>), buttonModifier, canGenerate,
                    buttonShape, buttonColors, null, null, noPadding, null,
                    w0.d_2.b(composerImpl, 713896115, SendButtonContent(bitmap, promptState as i1_2<String>, optionState, 0)), composerImpl, 817889280,
                    352
                )
                // This r(true) follows the prompt row block.
                composerImpl.r(true)
                // A 15 spacer comes before the footer, which is emitted through withComposer with
                // flag 0.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, 15f), composerImpl)
                withComposer(composerImpl, 0) { FooterContent() }
                // These last two r(true) calls follow the two blocks still open at this point, the
                // content column and the root box.
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
        }
    }

    // The generic entry point used through Function2. p1 must be the composer type and p2 a
    // Number, or the casts throw ClassCastException. Both kinds call the typed invoke and return
    // Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                invoke(p1 as o0.l_2, (p2 as Number).toInt())
                return result
            }
            else -> {
                invoke(p1 as o0.l_2, (p2 as Number).toInt())
                return result
            }
        }
    }
}
