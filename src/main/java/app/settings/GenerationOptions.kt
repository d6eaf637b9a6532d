/*
 * Builds the image-generation options panel and the screen that hosts it, plus a few shared
 * helpers, all kept in one companion object. GenerationOptionsPanel reads the advanced-options
 * flag from DeviceInfo once. It then lays out dimensions, style, a model and LoRA row, samples and
 * image input, followed by a toggle row and, when the flag is true, the advanced controls. Every
 * callback handed to a child follows one pattern: the value read back from P() is reused unless g
 * reports its source handler changed or the read equals empty. Each composable function ends by
 * assigning a value built from all of its arguments to the d field of the scope returned by v(),
 * when that scope is not null.
 */
package app.settings

import ads.AdController as InterstitialAds
import ads.AdHost as RewardedAds
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import components.GenerationControls
import app.generation.SnapshotStore as GenerationSnapshotManager
import app.generation.AppStorage
import app.settings.Intrinsics.Companion.equalsNullSafe
import app.account.AccountViewModel as Database
import app.account.ImageCache as GalleryManager
import app.ui4.ModelData as BaseModel
import h1.v0_2
import m0.a1_2
import m0.f1_2
import model.ImageDimensions
import models.ModelSelection
import o0.i1_2
import app.device.DeviceInfo
import theme.Colors
import theme.Theme
import o0.*
import a1.*
import h1.*
import n1.*
import r2.*

abstract class GenerationOptions : z1.h3_2 {

    // Every member lives here; @JvmField and @JvmStatic expose them to Java as static fields and
    // methods on GenerationOptions, and the abstract outer class declares nothing of its own.
    companion object {
        /**
         * Starts null and is set by the first getClearIcon call; setting it back to null makes the
         * next call rebuild the vector.
         */
        @JvmField
        var clearIcon: n1.e_2? = null

        /**
         * Sixteen lowercase characters where index n is the hexadecimal digit for n, so index 11
         * gives 'b' and index 15 gives 'f'; a four-bit value such as (b shr 4) and 0xf can index
         * it directly.
         */
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Nine framework attribute ids in a fixed order; any lookup by position in this array
         * depends on that order, so new ids belong at the end.
         */
        @JvmField
        val vectorDrawableAttrs: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /**
         * Created once when the companion is initialised and shared by every caller of the class.
         */
        @JvmField
        val lock: m6.m_2 = m6.m_2(1)

        /**
         * The changed word packs three-bit groups that are read by a shift and a mask of 0xe:
         * style at shr 3, samples at shr 9, dimensions at shr 15, steps at shr 18, CFG at shr 21,
         * clip skip at shr 24 and strength at shr 27. Seed reads changed1 unshifted, and changed2
         * is only forwarded to the final scope assignment. For example, changed = 0x60000 gives
         * 0x60000 shr 15 = 0xc, and masking leaves 0xc.
         */
        @JvmStatic
        fun GenerationOptionsPanel(
            bitmap: Bitmap?,
            style: String?,
            maxSamples: Int,
            samples: Int,
            onSamples: ic.c_2,
            dimensions: ImageDimensions,
            denoisingSteps: Int,
            cfgScale: Float,
            clipSkip: Int,
            strength: Float,
            seed: Long?,
            negativeWords: List<*>,
            selectedModel: BaseModel,
            addedLoraModels: Map<*, *>,
            loraModels: Map<*, *>,
            requiresSubscriptionItem: ic.a_2,
            onMiscAction: ic.c_2,
            onImageEditOption: ic.c_2,
            onDenoisingStepsDrag: ic.c_2,
            onCFGScale: ic.c_2,
            onClipSkip: ic.c_2,
            onStrength: ic.c_2,
            onDimensionsChange: ic.c_2,
            onStyleChanged: ic.e_2,
            onShowAdvancedOptions: ic.a_2,
            onSeedChanged: ic.c_2,
            onAddNegativeWords: ic.c_2,
            onRemoveNegativeWords: ic.c_2,
            composer: o0.l_2,
            changed: Int,
            changed1: Int,
            changed2: Int
        ) {
            // A composer of any other type makes this cast throw ClassCastException, so callers
            // must pass the o0.p_2 implementation.
            val composerImpl = composer as o0.p_2
            composerImpl.c0(-217557795)
            // The context is used only to load DeviceInfo for the initial advanced flag.
            val context = composerImpl.l(androidx.compose.ui.platform.LocalContext) as Context
            var showAdvancedState = composerImpl.P()
            // Every value read from P() below is compared with this marker; equality forces a
            // fresh value to be built, and so does a changed report from g.
            val empty: Any = a1_2.c
            if (showAdvancedState == empty) {
                // Initial expanded state of the advanced options comes from the stored preferences
                showAdvancedState = GenerationControls.createMutableState(DeviceInfo.getInfo(context).alwaysShowAdvancedOptions)
                // Settings are read only on this branch. On passes where the read value differs
                // from empty, the stored preference is not consulted.
                composerImpl.k0(showAdvancedState)
            }
            // isShown later casts value to Boolean, so this state must only ever hold a Boolean.
            val showAdvanced = showAdvancedState as i1_2<Any?>
            val modifier = a1.j_2.b
            val top = y.g_2.c
            val start = o9.b_2.K
            // Column policy from top arrangement and start alignment. The steps through the
            // modifier setter apply it, and the same sequence repeats for the row, the toggle row
            // and the advanced column.
            val columnPolicy = y.n_2.a(top, start, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = statics.j_2.k0(composerImpl, modifier)
            val nodeFactory = y1.f_2.b
            // Computed once and reused by all four emit sequences; when it is false, m8.a_2.C()
            // runs before any node work.
            val hasApplier = composerImpl.a is o0.e_2
            if (!hasApplier) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = y1.f_2.e
            statics.j_2.H0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = y1.f_2.d
            statics.j_2.H0(composerImpl, columnLocals, setLocals)
            val setKeyHash = y1.f_2.f
            // The key hash is written only when O is true or the stored value differs from
            // columnKeyHash, so an unchanged hash on a later pass skips the call.
            if (composerImpl.O || !equalsNullSafe(composerImpl.P(), columnKeyHash)) {
                r.e_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = y1.f_2.c
            statics.j_2.H0(composerImpl, columnModifier, setModifier)
            val dimensionsChanged = composerImpl.g(onDimensionsChange)
            val onDimensionsSelected = composerImpl.P()
            GenerationControls.DimensionsSelector(
                dimensions,
                (if (dimensionsChanged || onDimensionsSelected == empty) l.q_2.u(21, onDimensionsChange, composerImpl) else onDimensionsSelected) as ic.c_2,
                composerImpl,
                (changed shr 15) and 0xe
            )
            // 15 is the gap between most sections; the gap under the toggle row is 5 and the one
            // after the last slider is 50.
            val spacing = 15f
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
            // The input callback and the clear action both wrap onStyleChanged, but each has its
            // own read and its own g check, so a handler change rebuilds both.
            val styleChanged = composerImpl.g(onStyleChanged)
            var onStyleInput = composerImpl.P()
            if (styleChanged || onStyleInput == empty) {
                onStyleInput = z1.w2_2(1, onStyleChanged)
                composerImpl.k0(onStyleInput)
            }
            val styleInputCallback = onStyleInput as ic.c_2
            val styleClearChanged = composerImpl.g(onStyleChanged)
            var onStyleClear = composerImpl.P()
            if (styleClearChanged || onStyleClear == empty) {
                onStyleClear = f_2(5, onStyleChanged)
                composerImpl.k0(onStyleClear)
            }
            // (changed shr 3) and 0xe keeps bits 4 to 6; for changed = 0x30, shr 3 gives 6 and the
            // mask leaves 6.
            GenerationControls.StyleInput(style, styleInputCallback, onStyleClear as ic.a_2, composerImpl, (changed shr 3) and 0xe)
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
            val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier)
            val spaceBetween = y.g_2.g
            val centerVertically = o9.b_2.H
            // Row policy over a full-width modifier, with spaceBetween horizontally and centring
            // vertically, for the model selector and the LoRA section.
            val rowPolicy = y.e0_2.a(spaceBetween, centerVertically, composerImpl, 6)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = statics.j_2.k0(composerImpl, fillWidth)
            if (!hasApplier) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, rowPolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || !equalsNullSafe(composerImpl.P(), rowKeyHash)) {
                r.e_2.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            statics.j_2.H0(composerImpl, rowModifier, setModifier)
            // Model and LoRA clicks both wrap onMiscAction through l.q_2.v, with 27 and 28 as
            // first arguments, so a change to that handler rebuilds both callbacks.
            val modelChanged = composerImpl.g(onMiscAction)
            val onModelClick = composerImpl.P()
            ModelSelection.ModelSelector(
                selectedModel,
                (if (modelChanged || onModelClick == empty) l.q_2.v(27, onMiscAction, composerImpl) else onModelClick) as ic.a_2,
                composerImpl,
                8
            )
            val loraChanged = composerImpl.g(onMiscAction)
            val onLoraClick = composerImpl.P()
            LoraModelSection(
                addedLoraModels,
                loraModels,
                (if (loraChanged || onLoraClick == empty) l.q_2.v(28, onMiscAction, composerImpl) else onLoraClick) as ic.a_2,
                composerImpl,
                72
            )
            composerImpl.r(true)
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
            // False when maxSamples is 1 or less: 1 gives false and 4 gives true. The samples
            // value itself is passed unchanged.
            val canChangeSamples = maxSamples > 1
            // Kotlin's Boolean or evaluates both sides, so g runs for both handlers on every pass.
            // l2.h_2 receives both, and the callback is rebuilt when either one is reported
            // changed.
            val samplesChanged = composerImpl.g(onSamples) or composerImpl.g(requiresSubscriptionItem)
            var onSamplesSelected = composerImpl.P()
            if (samplesChanged || onSamplesSelected == empty) {
                onSamplesSelected = l2.h_2(17, onSamples, requiresSubscriptionItem)
                composerImpl.k0(onSamplesSelected)
            }
            GenerationControls.SamplesSelector(samples, canChangeSamples, onSamplesSelected as ic.c_2, composerImpl, (changed shr 9) and 0xe)
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
            val imageActionChanged = composerImpl.g(onMiscAction)
            val onImageActionStored = composerImpl.P()
            // Image picking routes through onMiscAction, while edit options use their own
            // onImageEditOption handler.
            val onImageAction = (if (imageActionChanged || onImageActionStored == empty) l.q_2.u(22, onMiscAction, composerImpl) else onImageActionStored) as ic.c_2
            val editOptionChanged = composerImpl.g(onImageEditOption)
            val onEditOption = composerImpl.P()
            GenerationControls.ImageInput(
                bitmap,
                onImageAction,
                (if (editOptionChanged || onEditOption == empty) l.q_2.u(23, onImageEditOption, composerImpl) else onEditOption) as ic.c_2,
                composerImpl,
                8
            )
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
            // With this call, each of the two e0 calls above is matched by an r(true). The toggle
            // row and the advanced column below each open their own e0 after it.
            composerImpl.r(true)
            val toggleWidth = androidx.compose.foundation.layout.c_2.f(modifier)
            // The toggle action depends on both onShowAdvancedOptions and the showAdvanced state,
            // so a change to either rebuilds it.
            val toggleChanged = composerImpl.g(showAdvanced) or composerImpl.g(onShowAdvancedOptions)
            var onToggle = composerImpl.P()
            if (toggleChanged || onToggle == empty) {
                onToggle = generation.e0_2(onShowAdvancedOptions, showAdvanced, 6)
                composerImpl.k0(onToggle)
            }
            // The cast to () -> Unit throws if generation.e0_2 is not a function of that shape.
            // Full width and true go to noRippleClickable with it.
            val toggleModifier = AppStorage.noRippleClickable(toggleWidth, onToggle as () -> Unit, true)
            val togglePolicy = y.e0_2.a(y.g_2.e, centerVertically, composerImpl, 6)
            val toggleKeyHash = composerImpl.P
            val toggleLocals = composerImpl.n()
            val toggleNodeModifier = statics.j_2.k0(composerImpl, toggleModifier)
            if (!hasApplier) {
                m8.a_2.C()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            statics.j_2.H0(composerImpl, togglePolicy, setMeasurePolicy)
            statics.j_2.H0(composerImpl, toggleLocals, setLocals)
            if (composerImpl.O || !equalsNullSafe(composerImpl.P(), toggleKeyHash)) {
                r.e_2.m(toggleKeyHash, composerImpl, toggleKeyHash, setKeyHash)
            }
            statics.j_2.H0(composerImpl, toggleNodeModifier, setModifier)
            // When isShown returns true, the label reads "- Hide advanced Options"; otherwise it
            // reads "+ Show advanced options".
            val label = if (isShown(showAdvanced)) "- Hide advanced Options" else "+ Show advanced options"
            val labelFont = r2.j_2.c
            f1_2.b(
                label, null, Colors.linkColor, 0L, null, null, null, 0L, labelFont, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 100663680, 0, 130810
            )
            composerImpl.r(true)
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 5f), composerImpl)
            // isShown is read a second time from the same state in the same pass, so the label
            // text and the presence of the advanced block agree.
            if (isShown(showAdvanced)) {
                val advancedPolicy = y.n_2.a(top, start, composerImpl, 0)
                val advancedKeyHash = composerImpl.P
                val advancedLocals = composerImpl.n()
                val advancedModifier = statics.j_2.k0(composerImpl, modifier)
                if (!hasApplier) {
                    m8.a_2.C()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                statics.j_2.H0(composerImpl, advancedPolicy, setMeasurePolicy)
                statics.j_2.H0(composerImpl, advancedLocals, setLocals)
                if (composerImpl.O || !equalsNullSafe(composerImpl.P(), advancedKeyHash)) {
                    r.e_2.m(advancedKeyHash, composerImpl, advancedKeyHash, setKeyHash)
                }
                statics.j_2.H0(composerImpl, advancedModifier, setModifier)
                val seedChanged = composerImpl.g(onSeedChanged)
                val onSeed = composerImpl.P()
                GenerationControls.SeedInput(
                    seed,
                    (if (seedChanged || onSeed == empty) l.q_2.u(24, onSeedChanged, composerImpl) else onSeed) as ic.c_2,
                    composerImpl,
                    changed1 and 0xe
                )
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
                val removeWordChanged = composerImpl.g(onRemoveNegativeWords)
                val onRemoveWordStored = composerImpl.P()
                // The remove callback is resolved before the add callback, and both go to
                // NegativeWordsInput in that order.
                val onRemoveWord = (if (removeWordChanged || onRemoveWordStored == empty) l.q_2.u(25, onRemoveNegativeWords, composerImpl) else onRemoveWordStored) as ic.c_2
                val addWordChanged = composerImpl.g(onAddNegativeWords)
                val onAddWord = composerImpl.P()
                GenerationControls.NegativeWordsInput(
                    negativeWords,
                    onRemoveWord,
                    (if (addWordChanged || onAddWord == empty) l.q_2.u(26, onAddNegativeWords, composerImpl) else onAddWord) as ic.c_2,
                    composerImpl,
                    8
                )
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
                // b0 here and the r(false) after the if bracket the strength slider, so the
                // bracket is present whether bitmap is null or not.
                composerImpl.b0(783241603)
                // Strength only applies when an initial image is set
                if (bitmap != null) {
                    val strengthChanged = composerImpl.g(onStrength)
                    val onStrengthStored = composerImpl.P()
                    GenerationControls.StrengthSlider(
                        strength,
                        (if (strengthChanged || onStrengthStored == empty) l.q_2.u(27, onStrength, composerImpl) else onStrengthStored) as ic.c_2,
                        composerImpl,
                        (changed shr 27) and 0xe
                    )
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
                }
                composerImpl.r(false)
                val stepsChanged = composerImpl.g(onDenoisingStepsDrag)
                val onSteps = composerImpl.P()
                GenerationControls.DenoisingStepsSlider(
                    denoisingSteps,
                    (if (stepsChanged || onSteps == empty) l.q_2.u(28, onDenoisingStepsDrag, composerImpl) else onSteps) as ic.c_2,
                    composerImpl,
                    (changed shr 18) and 0xe
                )
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
                val cfgScaleChanged = composerImpl.g(onCFGScale)
                val onCfgScale = composerImpl.P()
                GenerationControls.CfgScaleSlider(
                    cfgScale,
                    (if (cfgScaleChanged || onCfgScale == empty) l.q_2.u(29, onCFGScale, composerImpl) else onCfgScale) as ic.c_2,
                    composerImpl,
                    (changed shr 21) and 0xe
                )
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composerImpl)
                val clipSkipChanged = composerImpl.g(onClipSkip)
                var onClipSkipChange = composerImpl.P()
                if (clipSkipChanged || onClipSkipChange == empty) {
                    // Built through generation.n3_2 and stored with k0, like the style, samples
                    // and toggle callbacks.
                    onClipSkipChange = generation.n3_2(0, onClipSkip)
                    composerImpl.k0(onClipSkipChange)
                }
                // Bits 25 to 27 of changed.
                GenerationControls.ClipSkipSlider(clipSkip, onClipSkipChange as ic.c_2, composerImpl, (changed shr 24) and 0xe)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 50f), composerImpl)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // Receives every argument in declaration order plus all three changed words; a
                // parameter added to the panel has to be added here too.
                scope.d = generation.o3_2(
                    bitmap, style, maxSamples, samples, onSamples, dimensions, denoisingSteps, cfgScale, clipSkip,
                    strength, seed, negativeWords, selectedModel, addedLoraModels, loraModels,
                    requiresSubscriptionItem, onMiscAction, onImageEditOption, onDenoisingStepsDrag, onCFGScale,
                    onClipSkip, onStrength, onDimensionsChange, onStyleChanged, onShowAdvancedOptions, onSeedChanged,
                    onAddNegativeWords, onRemoveNegativeWords, changed, changed1, changed2
                )
            }
        }

        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): dc.b_2 {
            return dc.b_2(entries)
        }

        /**
         * The unchecked cast throws if the state holds null or anything other than a Boolean.
         */
        @JvmStatic
        fun isShown(state: i1_2<Any?>): Boolean {
            return state.value as Boolean
        }

        /**
         * Tries exact equality first, then compares upper-case forms, then the lower-case forms of
         * those upper-case forms. 'a' and 'A' with ignoreCase true both become 'A' and match. With
         * ignoreCase false they return false. 'a' and 'b' differ in both forms, so they return
         * false.
         */
        @JvmStatic
        fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            if (upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)) {
                return false
            }
            return true
        }

        /**
         * Wraps ImageGenerationScreen in AppTheme with both leading booleans false. The content
         * constructor takes database before context, while this function takes context first, so
         * keep the two orders straight when editing.
         */
        @JvmStatic
        fun GenerationScreen(
            context: Activity,
            database: Database,
            hasSubscription: Boolean,
            navHostController: k4.b0_2,
            interstitialAds: InterstitialAds,
            rewardedAds: RewardedAds,
            generationSnapshotManager: GenerationSnapshotManager,
            adsEnabled: Boolean,
            modelsFromMain: Map<String, app.ui4.ModelData>,
            loraModelsFromMain: Map<String, app.ui4.LoraModelData>,
            galleryManager: GalleryManager,
            showTutorial: Boolean,
            composer: o0.l_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as o0.p_2
            composerImpl.c0(-873915951)
            // The content receives neither changed word, while rb.y1_2 below receives both.
            val content: Function2<o0.l_2, Int, Unit> = w0.d_2.b(
                composerImpl, 1031090757,
                app.ui3.ImageGenerationScreen(
                    database, context, generationSnapshotManager, galleryManager, navHostController,
                    hasSubscription, modelsFromMain, loraModelsFromMain, interstitialAds, rewardedAds, adsEnabled,
                    showTutorial
                )
            )
            Theme.AppTheme(false, false, content, composerImpl, 384, 3)
            val scope = composerImpl.v()
            if (scope != null) {
                // Gets the arguments in this function's declaration order, followed by both
                // changed words.
                scope.d = rb.y1_2(
                    context, database, hasSubscription, navHostController, interstitialAds, rewardedAds,
                    generationSnapshotManager, adsEnabled, modelsFromMain, loraModelsFromMain, galleryManager,
                    showTutorial, changed, changed1
                )
            }
        }

        // Builds the "Filled.Clear" vector once and caches it
        @JvmStatic
        fun getClearIcon(): n1.e_2 {
            // The first call builds and stores the vector; later calls return the same instance.
            val cached = clearIcon
            if (cached != null) {
                return cached
            }
            val builder = n1.d_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = n1.f0_2.a
            val fill = v0_2(h1.w_2.b)
            val path = hb.c_2(5)
            // Twelve points: the first goes through z, the next eleven through x, and o follows.
            // Each point mirrors another through the centre (12, 12). For example, (19, 6.41)
            // pairs with (5, 17.59), since 24 - 19 = 5 and 24 - 6.41 = 17.59. The inner points
            // (12, 10.59), (10.59, 12), (12, 13.41) and (13.41, 12) each sit 1.41 from the centre.
            path.z(19.0f, 6.41f)
            path.x(17.59f, 5.0f)
            path.x(12.0f, 10.59f)
            path.x(6.41f, 5.0f)
            path.x(5.0f, 6.41f)
            path.x(10.59f, 12.0f)
            path.x(5.0f, 17.59f)
            path.x(6.41f, 19.0f)
            path.x(12.0f, 13.41f)
            path.x(17.59f, 19.0f)
            path.x(19.0f, 17.59f)
            path.x(13.41f, 12.0f)
            path.o()
            // The cast of path.a to ArrayList throws if that list has another type.
            n1.d_2.c(builder, path.a as java.util.ArrayList<*>, fill)
            val icon = builder.d()
            // Stored only after the builder has finished, so a throw during building leaves
            // clearIcon null.
            clearIcon = icon
            return icon
        }

        @JvmStatic
        fun ColorSwatch(color: Long, composer: o0.l_2, changed: Int, defaults: Int) {
            var swatchColor = color
            val composerImpl = composer as o0.p_2
            composerImpl.c0(-980151614)
            val useDefaultColor = defaults and 1
            // Bit 0 of defaults forces changed or 6. Otherwise, when bits 1 to 3 of changed are
            // clear, f decides between 4 and 2; otherwise changed is kept. Example: defaults 0,
            // changed 0 and f false give 2; with f true they give 4.
            val dirty = if (useDefaultColor != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(swatchColor)) 4 else 2) or changed
            } else {
                changed
            }
            // The test needs bit 1 set and bits 0 and 3 clear. A dirty value of 2 or 6 passes and,
            // when F() is true, only U() runs. A dirty value of 4 masks to 0, so the swatch is
            // drawn.
            if ((dirty and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (useDefaultColor != 0) {
                    // The default colour replaces the argument only on this branch. On the U()
                    // branch, the passed color stays and is what reaches rb.h4_2.
                    swatchColor = Colors.defaultSwatchColor
                }
                val modifier = a1.j_2.b
                val size = 7f
                // The same size of 7 is used for the swatch and for the spacer after it.
                val swatchModifier = l.q_2.a(modifier, size, composerImpl, modifier)
                // g is given the colour wrapped in h1.w_2, and the draw callback is rebuilt from
                // swatchColor whenever that check reports a change.
                val colorChanged = composerImpl.g(h1.w_2(swatchColor))
                var onDraw = composerImpl.P()
                if (colorChanged || onDraw == a1_2.c) {
                    onDraw = e0.b_2(swatchColor, 2)
                    composerImpl.k0(onDraw)
                }
                androidx.compose.foundation.a_2.a(swatchModifier, onDraw as ic.c_2, composerImpl, 6)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(modifier, size), composerImpl)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The argument order here is changed, colour, defaults, which differs from this
                // function's own parameter order.
                scope.d = rb.h4_2(changed, swatchColor, defaults)
            }
        }
    }
}
