/*
 * Draws a subscription sheet, or restarts a button, as a composable lambda whose behaviour is
 * chosen by the variant set in one of two constructors. The second constructor packs the sheet
 * inputs into the shared, loosely typed fields. invoke and render send control to content, which
 * casts those fields back. content remembers a plan map built from the tier limits and products,
 * then emits nested box, column and row nodes for the header, a feature list checked against the
 * selected plan, a free plan card, one card per paid plan, a purchase button and a price summary.
 * A dimmed overlay with a status dialog follows while processing is true. Nodes and replace groups
 * are opened and closed in strict nesting order, so any new child must sit between its matching
 * start and end calls.
 */
package app.subscription

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import alignment.Alignments
import app.account.RawSubscription as TierLimits
import app.plans.PlanActions
import app.plans.PlanFeature
import app.ui4.PurchaseInfo as PlanOffer
import app.plans.PurchaseActions
import app.plans.StateActions
import app.ui4.SubscriptionPlansKt
import app.purchase.PurchaseStatus
import checkicon.CheckIcons
import collections.CollectionsExt
import com.calbetix.elraria.R
import common.Utils
import crossicon.CrossIcons
import fontweights.Fonts
import foundationimpl.BorderSpec
import foundationimpl.ScrollStateHolder
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import graphics.BlendFilters
import graphics.ColorValue
import graphics.LinearGradientBrush
import graphics.ShapeSpec
import graphics.TintFilter
import interaction.InteractionSourceImpl
import keyhash.KeyHashes
import kotlin.jvm.internal.Lambda
import statics.j_2
import layoutimpl.Arrangements
import layoutimpl.BoxPolicies
import layoutimpl.ColumnPolicies
import layoutimpl.PaddingSpec
import layoutimpl.RowPolicies
import node.NodeOps
import richtext.SpanStyleSpec
import richtext.TextBuilder
import richtext.build
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeApplier
import runtime.StateHolder
import runtimeutil.RuntimeHelpers
import scale.ContentScales
import setup.NodeSetup
import shape.Shapes
import theme.Palette
import ui.EmptyModifier
import ui.UiModifier
import units.TextUnits
import widgets.Widgets
import runtime.*

/**
 * Composable lambda with two variants: variant 0 restarts a button, variant 1 draws the
 * subscription sheet with plans, features and the purchase overlay.
 */
class SubscriptionScreen private constructor(
    @JvmField val variant: Int,
    @JvmField val onClick: Action0?,
    @JvmField val modifierOrProducts: Any?,
    @JvmField val compact: Boolean,
    @JvmField val shapeOrSelectedPlan: Any?,
    @JvmField val colorsOrScrollState: Any?,
    @JvmField val elevationOrLimits: Any?,
    @JvmField val borderOrSheetState: Any?,
    @JvmField val paddingOrCurrentPlan: Any?,
    @JvmField val interactionSourceOrOnSelect: Any?,
    @JvmField val contentOrProcessingState: Any?,
    @JvmField val changed: Int,
    @JvmField val defaultsOrFreeLimit: Int,
) : Lambda<Any?>(2), Action2 {

    // Variant 0 stores the button arguments one to one in the shared fields. render casts each
    // field back to the same type, so a field's stored type must match its cast there.
    constructor(
        onClick: Action0?,
        modifier: UiModifier?,
        enabled: Boolean,
        shape: ShapeSpec?,
        colors: ButtonColorSet?,
        elevation: ButtonElevationSet?,
        border: BorderSpec?,
        contentPadding: PaddingSpec?,
        interactionSource: InteractionSourceImpl?,
        content: Action3?,
        changed: Int,
        defaults: Int,
    ) : this(0, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content, changed, defaults)

    // Variant 1 stores the sheet inputs in a different order: onSubscribe goes to onClick,
    // products to modifierOrProducts, selectedPlan to shapeOrSelectedPlan, limits to
    // elevationOrLimits, sheetState to borderOrSheetState, currentPlan to paddingOrCurrentPlan and
    // freeDailyImages to defaultsOrFreeLimit. content reads them back by these field names, so
    // reordering the arguments here needs matching changes to the casts in content.
    constructor(
        products: Map<*, *>?,
        selectedPlan: String?,
        scrollState: ScrollStateHolder?,
        limits: Map<*, *>?,
        compact: Boolean,
        sheetState: StateHolder?,
        currentPlan: String?,
        onSelect: Action1?,
        changed: Int,
        onSubscribe: Action0?,
        processingState: StateHolder?,
        freeDailyImages: Int,
    ) : this(1, onSubscribe, products, compact, selectedPlan, scrollState, limits, sheetState, currentPlan, onSelect,
        processingState, changed, freeDailyImages)

    // Called with the composition context and the changed bits. The second argument must be a
    // Number, or the cast throws. Both variants take the same path into render and return Unit.
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                render(first as ComposeContext?, (second as Number).toInt())
                return unit
            }
            else -> {
                render(first as ComposeContext?, (second as Number).toInt())
                return unit
            }
        }
    }

    // Variant 0 does not use the changed argument. It forwards the stored changed value with its
    // lowest bit set, passed through updateChangedFlags, together with the stored defaults. Any
    // other variant passes the caller's changed value straight to content.
    fun render(scope: ComposeContext?, changed: Int) {
        when (variant) {
            0 -> {
                j_2.b(onClick, modifierOrProducts as UiModifier?, compact, shapeOrSelectedPlan as ShapeSpec?,
                    colorsOrScrollState as ButtonColorSet?, elevationOrLimits as ButtonElevationSet?,
                    borderOrSheetState as BorderSpec?, paddingOrCurrentPlan as PaddingSpec?,
                    interactionSourceOrOnSelect as InteractionSourceImpl?, contentOrProcessingState as Action3?,
                    scope, RuntimeHelpers.updateChangedFlags(this.changed or 1), defaultsOrFreeLimit)
                return
            }
            else -> {
                content(scope, changed)
                return
            }
        }
    }

    private fun content(scope: ComposeContext?, changed: Int) {
        // When the changed bits masked with 0xb equal 2 and the composer reports that it is
        // skipping, the whole body is skipped. Nothing below runs, so every remembered value and
        // node keeps what the previous pass built.
        if ((changed and 0xb) == 2) {
            val current = scope as ComposeContextImpl
            if (current.skipping()) {
                current.skipToGroupEnd()
                return
            }
        }
        // products and limits are cast to non-null maps, so both must be present for variant 1.
        // The other inputs may be null at this point, but several are dereferenced with !! further
        // down.
        val products = modifierOrProducts as Map<*, *>
        val selectedPlan = shapeOrSelectedPlan as String?
        val scrollState = colorsOrScrollState as ScrollStateHolder?
        val limits = elevationOrLimits as Map<*, *>
        val sheetState = borderOrSheetState as StateHolder?
        val currentPlan = paddingOrCurrentPlan as String?
        val onSelect = interactionSourceOrOnSelect as Action1?
        val processingState = contentOrProcessingState as StateHolder?
        val freeDailyImages = defaultsOrFreeLimit
        val base = EmptyModifier.INSTANCE
        val topStart = Alignments.topStart

        // Outer box filling the screen
        val screenPolicy = BoxPolicies.boxPolicy(topStart, false)
        // Each node below follows the same sequence. It reads the key hash and locals, prepares
        // the modifier, checks the applier, and opens a reusable node, creating it when inserting
        // and reusing it otherwise. It then applies the layout policy, refreshes the key hash when
        // it is new or different, and sets the modifier. Children come only after this, and
        // endNode closes the node.
        val screenHash = RuntimeHelpers.currentKeyHash(scope)
        val composer = scope as ComposeContextImpl
        val screenLocals = composer.currentLocals()
        val screenModifier = j_2.k0(composer, base)
        val screenFactory = NodeOps.factory()
        // The applier must be a NodeApplier. Otherwise invalidApplier is called, and the
        // NullPointerException ends the method before the node is opened.
        if (composer.applier() !is NodeApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        // This screen box is closed by the last endNode in content, after the overlay. The sheet
        // and the overlay are therefore both children of this box, with the overlay emitted last.
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(screenFactory)
        } else {
            composer.useNode()
        }
        val screenKeySetter = NodeSetup.setBoxPolicy(composer, screenPolicy, composer, screenLocals)
        // KeyHashes.apply runs on first insertion, or when the stored value differs from the
        // current key hash. A node whose hash is unchanged skips it.
        if (composer.inserting() || composer.rememberedValue() != screenHash) {
            KeyHashes.apply(screenHash, composer, screenHash, screenKeySetter)
        }
        j_2.H0(composer, screenModifier, NodeOps.setModifier())
        // This group wraps the whole sheet and closes just before the overlay group. With an empty
        // product map, nothing inside it is emitted and only the overlay can appear.
        composer.startReplaceGroup(266213292)
        val hasProducts = !products.isEmpty()
        val empty = MaterialHelpers.emptyMarker
        if (hasProducts) {
            // The plan map is remembered on the first composition that has products. The only
            // rebuild condition is the empty marker, so later changes to limits or products do not
            // reach plansState while this slot is kept.
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                // buildPlans receives the limit values as a list, plus the product map. Its result
                // is read as a map keyed by the same strings as selectedPlan, both here and
                // through plansOf.
                remembered = Utils.mutableStateOf(
                    SubscriptionPlansKt.buildPlans(CollectionsExt.toList(limits.values), products)
                )
                composer.updateRememberedValue(remembered)
            }
            val plansState = remembered as StateHolder
            // selectedOffer is null when selectedPlan is null or is not a key of the plan map. The
            // !! dereferences below then throw, so callers must pass a selectedPlan that
            // buildPlans produced.
            val selectedOffer = (plansState.value as Map<*, *>)[selectedPlan] as PlanOffer?

            // Scrolling column holding the whole sheet
            val columnModifier = androidx.compose.foundation.a_2.u(
                androidx.compose.foundation.layout.c_2.d(base), scrollState
            )
            val topArrangement = Arrangements.top
            val startAlign = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
            val columnHash = RuntimeHelpers.currentKeyHash(composer)
            val columnLocals = composer.currentLocals()
            val columnNodeModifier = j_2.k0(composer, columnModifier)
            val columnFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnKeySetter = NodeSetup.setColumnPolicy(composer, columnPolicy, composer, columnLocals)
            if (composer.inserting() || composer.rememberedValue() != columnHash) {
                KeyHashes.apply(columnHash, composer, columnHash, columnKeySetter)
            }
            // The scrolling column holds two children: the header box, then the centred body
            // column.
            j_2.H0(composer, columnNodeModifier, NodeOps.setModifier())

            // Header with the artwork and the title bar
            val headerModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.g(base, (Shapes.screenHeight(composer) / 2.5).toFloat())
            )
            // The header modifier takes screenHeight divided by 2.5, converted to Float; a screen
            // height of 800 gives 320. large (15) is passed to roundedCorners as the last two
            // radii, with zero as the first two.
            val large = 15f
            val zero = 0f
            val headerClip = androidx.compose.ui.draw.a_2.c(
                androidx.compose.ui.draw.a_2.b(headerModifier, Shapes.roundedCorners(zero, zero, large, large))
            )
            val headerPolicy = BoxPolicies.boxPolicy(topStart, false)
            val headerHash = RuntimeHelpers.currentKeyHash(composer)
            val headerLocals = composer.currentLocals()
            val headerNodeModifier = j_2.k0(composer, headerClip)
            val headerFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            val headerKeySetter = NodeSetup.setBoxPolicy(composer, headerPolicy, composer, headerLocals)
            if (composer.inserting() || composer.rememberedValue() != headerHash) {
                KeyHashes.apply(headerHash, composer, headerHash, headerKeySetter)
            }
            j_2.H0(composer, headerNodeModifier, NodeOps.setModifier())
            // The artwork comes from astronaut3, with an empty content description and crop
            // scaling. screenHeight is passed twice into the c_2 calls, and screenHeight divided
            // by 3.5 is the third argument of b_2.k; a height of 700 gives 200.
            androidx.compose.foundation.a_2.b(
                Widgets.painterResource(R.drawable.astronaut3, composer, 0), "",
                androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.c_2.l(base, Shapes.screenHeight(composer)),
                        Shapes.screenHeight(composer)
                    ),
                    0.0f, (Shapes.screenHeight(composer) / 3.5).toFloat(), 1
                ),
                null, ContentScales.crop, 0.0f, null, composer, 24632, 104
            )
            // Newer Android versions draw under a taller status bar
            val rowTopPadding = if (Build.VERSION.SDK_INT <= 34) 25 else 50
            // medium (10) is passed to b_2.q as the second and fourth values, with the top value
            // between them. The top value is 25 up to SDK 34 and 50 from SDK 35. medium is reused
            // later for gaps and for the button modifier.
            val medium = 10f
            val titleRowModifier = androidx.compose.foundation.layout.b_2.q(
                base, medium, rowTopPadding.toFloat(), medium, 0.0f, 8
            )
            val titleRowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
            val titleRowHash = RuntimeHelpers.currentKeyHash(composer)
            val titleRowLocals = composer.currentLocals()
            val titleRowNodeModifier = j_2.k0(composer, titleRowModifier)
            val titleRowFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(titleRowFactory)
            } else {
                composer.useNode()
            }
            val titleRowKeySetter = NodeSetup.setRowPolicy(composer, titleRowPolicy, composer, titleRowLocals)
            if (composer.inserting() || composer.rememberedValue() != titleRowHash) {
                KeyHashes.apply(titleRowHash, composer, titleRowHash, titleRowKeySetter)
            }
            j_2.H0(composer, titleRowNodeModifier, NodeOps.setModifier())
            // The close action is recreated only when sheetState differs from the last composition
            // or nothing is stored yet. While sheetState stays the same, the title bar receives
            // the same StateActions instance on every recomposition.
            val sheetChanged = composer.changed(sheetState)
            var closeAction = composer.rememberedValue()
            if (sheetChanged || closeAction === empty) {
                closeAction = StateActions(sheetState, 9)
                composer.updateRememberedValue(closeAction)
            }
            // The title bar is the only child of the title row. The endNode after it closes that
            // row, and the header box stays open for the gradient box.
            Widgets.titleBar("ElraRia Subscription", 19, 25, false, 0L, closeAction as Action0, composer, 438, 24)
            composer.endNode()

            // Gradient overlay on top of the artwork
            val gradientModifier = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.d(base),
                MaterialHelpers.verticalGradient(
                    Utils.listOf(arrayOf(ColorValue.box(Palette.primary()), ColorValue.box(Palette.secondary()))),
                    0, 14
                )
            )
            // The gradient box, painted from primary to secondary, comes after the artwork and the
            // title row inside the same header box.
            val gradientPolicy = BoxPolicies.boxPolicy(topStart, false)
            val gradientHash = RuntimeHelpers.currentKeyHash(composer)
            val gradientLocals = composer.currentLocals()
            val gradientNodeModifier = j_2.k0(composer, gradientModifier)
            val gradientFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(gradientFactory)
            } else {
                composer.useNode()
            }
            val gradientKeySetter = NodeSetup.setBoxPolicy(composer, gradientPolicy, composer, gradientLocals)
            if (composer.inserting() || composer.rememberedValue() != gradientHash) {
                KeyHashes.apply(gradientHash, composer, gradientHash, gradientKeySetter)
            }
            j_2.H0(composer, gradientNodeModifier, NodeOps.setModifier())
            // The first endNode closes the gradient box and the second closes the header,
            // returning to the scrolling column.
            composer.endNode()
            composer.endNode()

            // Centered column with features, plans and the purchase button
            val bodyModifier = androidx.compose.foundation.layout.c_2.d(base)
            // The body column centres its children horizontally. In order, it holds the feature
            // list, the free plan card, the paid plan cards, the button and the price text.
            val bodyPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.centerHorizontally, composer, 48)
            val bodyHash = RuntimeHelpers.currentKeyHash(composer)
            val bodyLocals = composer.currentLocals()
            val bodyNodeModifier = j_2.k0(composer, bodyModifier)
            val bodyFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(bodyFactory)
            } else {
                composer.useNode()
            }
            val bodyKeySetter = NodeSetup.setColumnPolicy(composer, bodyPolicy, composer, bodyLocals)
            if (composer.inserting() || composer.rememberedValue() != bodyHash) {
                KeyHashes.apply(bodyHash, composer, bodyHash, bodyKeySetter)
            }
            j_2.H0(composer, bodyNodeModifier, NodeOps.setModifier())
            val fullWidth = androidx.compose.foundation.layout.c_2.f(base)
            val small = 5f
            // small (5) is applied to the full-width feature list, and is reused in the b_2.c
            // calls beside and below each feature row.
            val featureListModifier = androidx.compose.foundation.layout.b_2.m(fullWidth, small)
            val featureListPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlign, composer, 0)
            val featureListHash = RuntimeHelpers.currentKeyHash(composer)
            val featureListLocals = composer.currentLocals()
            val featureListNodeModifier = j_2.k0(composer, featureListModifier)
            val featureListFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(featureListFactory)
            } else {
                composer.useNode()
            }
            val featureListKeySetter = NodeSetup.setColumnPolicy(composer, featureListPolicy, composer, featureListLocals)
            if (composer.inserting() || composer.rememberedValue() != featureListHash) {
                KeyHashes.apply(featureListHash, composer, featureListHash, featureListKeySetter)
            }
            j_2.H0(composer, featureListNodeModifier, NodeOps.setModifier())
            // One row is emitted per entry of features(). The list is read again at indices 2 and
            // 4 inside the loop, so it must hold at least five entries, or the index throws on the
            // first row.
            composer.startReplaceGroup(-1891094060)
            for (feature in SubscriptionPlansKt.features() as List<PlanFeature>) {
                val rowAlign = Alignments.centerVertically
                val featureRowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlign, composer, 48)
                val featureRowHash = RuntimeHelpers.currentKeyHash(composer)
                val featureRowLocals = composer.currentLocals()
                val featureRowModifier = j_2.k0(composer, base)
                val featureRowFactory = NodeOps.factory()
                if (composer.applier() !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(featureRowFactory)
                } else {
                    composer.useNode()
                }
                val featureRowKeySetter = NodeSetup.setRowPolicy(composer, featureRowPolicy, composer, featureRowLocals)
                if (composer.inserting() || composer.rememberedValue() != featureRowHash) {
                    KeyHashes.apply(featureRowHash, composer, featureRowHash, featureRowKeySetter)
                }
                j_2.H0(composer, featureRowModifier, NodeOps.setModifier())
                // isFluxRow uses equality with the fifth feature, so any feature equal to it is
                // treated the same way.
                val isFluxRow = feature == SubscriptionPlansKt.features()[4]
                val filters = BlendFilters.INSTANCE
                // A row equal to the fifth feature, with a tier 2 offer, shows a cross on
                // surfaceVariant. Every other row goes to the tier check below. Both paths
                // dereference selectedOffer, so each row needs it non-null.
                if (isFluxRow && selectedOffer!!.tier == 2) {
                    // The Flux Dev row is always crossed out for tier 2
                    composer.startReplaceGroup(-1858758026)
                    val crossIcon = CrossIcons.cross()
                    val tint = Palette.onSurface()
                    val filter: ColorFilter
                    // From SDK 29 the filter comes from BlendFilters. Older versions build a
                    // PorterDuffColorFilter from the tint converted by a_2.y and a mode from
                    // a_2.B. Both paths use the same value 5 that TintFilter stores with the tint.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = filters.create(tint, 5)
                    } else {
                        val argb = androidx.compose.ui.graphics.a_2.y(tint)
                        val mode = androidx.compose.ui.graphics.a_2.B(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    val tintFilter = TintFilter(tint, 5, filter)
                    androidx.compose.foundation.a_2.c(
                        crossIcon, "",
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.ui.draw.a_2.b(base, Shapes.rounded(90)), 18f
                            ),
                            Palette.surfaceVariant()
                        ),
                        tintFilter, composer, 1572912, 56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1858757365)
                    // A feature whose minTier is at or below the offer tier gets an accent check
                    // on an onSurface background. For example, tier 2 against minTier 1 shows the
                    // check, while tier 1 against minTier 2 falls to the branch below.
                    if (selectedOffer!!.tier >= feature.minTier()) {
                        composer.startReplaceGroup(-1858757258)
                        val checkIcon = CheckIcons.check()
                        val tint = Palette.accent()
                        val filter: ColorFilter
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = filters.create(tint, 5)
                        } else {
                            val argb = androidx.compose.ui.graphics.a_2.y(tint)
                            val mode = androidx.compose.ui.graphics.a_2.B(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        val tintFilter = TintFilter(tint, 5, filter)
                        androidx.compose.foundation.a_2.c(
                            checkIcon, "",
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.ui.draw.a_2.b(base, Shapes.rounded(90)), 18f
                                ),
                                Palette.onSurface()
                            ),
                            tintFilter, composer, 1572912, 56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1858756591)
                        // Below the tier, premiumOnly features show a check and all others a
                        // cross. A premiumOnly check uses accent on accentContainer only when the
                        // selected plan's perksLevel is 3 or more. Otherwise it uses onSurface on
                        // surfaceVariant, the same colours as a cross.
                        val icon = if (feature.premiumOnly()) CheckIcons.check() else CrossIcons.cross()
                        val tint: Long
                        if (feature.premiumOnly()) {
                            // limits[selectedPlan]!! requires limits to hold an entry for
                            // selectedPlan whenever a premiumOnly feature sits above the offer
                            // tier.
                            if ((limits[selectedPlan]!! as TierLimits).perksLevel >= 3) {
                                tint = Palette.accent()
                            } else {
                                tint = Palette.onSurface()
                            }
                        } else {
                            tint = Palette.onSurface()
                        }
                        val filter: ColorFilter
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = filters.create(tint, 5)
                        } else {
                            val argb = androidx.compose.ui.graphics.a_2.y(tint)
                            val mode = androidx.compose.ui.graphics.a_2.B(5)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        val tintFilter = TintFilter(tint, 5, filter)
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.ui.draw.a_2.b(base, Shapes.rounded(90)), 18f
                        )
                        val iconBackground: Long
                        if (feature.premiumOnly()) {
                            if ((limits[selectedPlan]!! as TierLimits).perksLevel >= 3) {
                                iconBackground = Palette.accentContainer()
                            } else {
                                iconBackground = Palette.surfaceVariant()
                            }
                        } else {
                            iconBackground = Palette.surfaceVariant()
                        }
                        androidx.compose.foundation.a_2.c(
                            icon, "", androidx.compose.foundation.a_2.g(iconModifier, iconBackground), tintFilter,
                            composer, 48, 56
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)
                val label: String
                // Labels for the third and fifth features come from the selected plan's limits,
                // each multiplied by 4. A generationLimit of 25 reads "Up to 100 images a day". A
                // fluxGenerationLimit of 3 reads "Up to 12 daily Flux Dev gen" when perksLevel is
                // at least 3; below that, the fifth feature reads "No Flux Dev access". Every
                // other feature uses its own label.
                if (feature == SubscriptionPlansKt.features()[2]) {
                    label = "Up to ${(limits[selectedPlan]!! as TierLimits).generationLimit * 4} images a day"
                } else if (feature == SubscriptionPlansKt.features()[4]) {
                    if ((limits[selectedPlan]!! as TierLimits).perksLevel >= 3) {
                        label = "Up to ${(limits[selectedPlan]!! as TierLimits).fluxGenerationLimit * 4} daily Flux Dev gen"
                    } else {
                        label = "No Flux Dev access"
                    }
                } else {
                    label = feature.label()
                }
                // Each label is drawn in onSurface at 13 sp, next to its icon in the same row.
                TextViews.text(
                    label, null, Palette.onSurface(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3456, 3120, 120818
                )
                // This endNode closes the feature row. The b_2.c call after it runs once per row,
                // including after the last row.
                composer.endNode()
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, small), composer)
            }
            // Ends the feature loop group, then the feature list column. The body column stays
            // open.
            composer.endReplaceGroup()
            composer.endNode()
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, medium), composer)

            // Free plan card
            val freePlanModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(base), 50f),
                large, 0.0f, 2
            )
            // pill (90) is passed to Shapes.rounded for the free plan card, the badge and the
            // button. small (5) is the first argument of the free plan border call.
            val pill = 90f
            val freePlanBorder = androidx.compose.foundation.a_2.j(
                small,
                androidx.compose.ui.draw.a_2.b(freePlanModifier, Shapes.rounded(pill)),
                MaterialHelpers.verticalGradient(
                    Utils.listOf(arrayOf(ColorValue.box(Palette.primary()), ColorValue.box(Palette.primary()))),
                    0, 14
                ),
                Shapes.rounded(pill)
            )
            val freePlanPolicy = BoxPolicies.boxPolicy(topStart, false)
            val freePlanHash = RuntimeHelpers.currentKeyHash(composer)
            val freePlanLocals = composer.currentLocals()
            val freePlanNodeModifier = j_2.k0(composer, freePlanBorder)
            val freePlanFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(freePlanFactory)
            } else {
                composer.useNode()
            }
            val freePlanKeySetter = NodeSetup.setBoxPolicy(composer, freePlanPolicy, composer, freePlanLocals)
            if (composer.inserting() || composer.rememberedValue() != freePlanHash) {
                KeyHashes.apply(freePlanHash, composer, freePlanHash, freePlanKeySetter)
            }
            j_2.H0(composer, freePlanNodeModifier, NodeOps.setModifier())
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val freeColumnModifier = androidx.compose.foundation.layout.b_2.q(
                androidx.compose.foundation.layout.c_2.c(base), 20f, 0.0f, 0.0f, 0.0f, 14
            )
            val freeColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.center(), startAlign, composer, 6)
            val freeColumnHash = RuntimeHelpers.currentKeyHash(composer)
            val freeColumnLocals = composer.currentLocals()
            val freeColumnNodeModifier = j_2.k0(composer, freeColumnModifier)
            val freeColumnFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(freeColumnFactory)
            } else {
                composer.useNode()
            }
            val freeColumnKeySetter = NodeSetup.setColumnPolicy(composer, freeColumnPolicy, composer, freeColumnLocals)
            if (composer.inserting() || composer.rememberedValue() != freeColumnHash) {
                KeyHashes.apply(freeColumnHash, composer, freeColumnHash, freeColumnKeySetter)
            }
            j_2.H0(composer, freeColumnNodeModifier, NodeOps.setModifier())
            // The free plan text is a single annotated string: "Free plan |" in the default style,
            // then a muted 13 sp span. With freeDailyImages of 5 it reads "Free plan | Up to 10
            // images a day".
            val builder = TextBuilder()
            builder.append("Free plan |")
            val mutedColor = Palette.mutedText()
            val mutedSize = TextUnits.sp(13)
            val styleIndex = builder.pushStyle(
                SpanStyleSpec(mutedColor, mutedSize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65532)
            )
            // pop sits in finally, so the pushed style index is released even if append throws.
            // This keeps the builder's style stack balanced before build.
            try {
                builder.append(" Up to " + freeDailyImages * 2 + " images a day")
            } finally {
                builder.pop(styleIndex)
            }
            val freePlanText = builder.build()
            val freePlanColor = Palette.onSurface()
            val freePlanSize = TextUnits.sp(15)
            // The text is drawn in onSurface at 15 sp, with the medium font weight.
            TextViews.annotatedText(
                freePlanText, null, freePlanColor, freePlanSize, null, Fonts.medium(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, null, composer, 200064, 0, 262098
            )
            // This closes the text column but not the free plan box, so the badge below is a child
            // of the same card box.
            composer.endNode()
            composer.startReplaceGroup(-1891088015)
            // The badge is emitted only when currentPlan equals "free". It is placed with
            // Alignments.topEnd inside the card box and shows "Current Plan" in highlight at 14
            // sp.
            if (currentPlan == "free") {
                // Badge marking the free plan as the current one
                val badgeModifier = androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.b_2.q(
                                androidx.compose.foundation.layout.c_2.g(boxScope.a(base, Alignments.topEnd), 40f),
                                0.0f, small, medium, small, 1
                            ),
                            Shapes.rounded(pill)
                        ),
                        MaterialHelpers.horizontalGradient(
                            Utils.listOf(arrayOf(ColorValue.box(Palette.primary()), ColorValue.box(Palette.primary())))
                        )
                    ),
                    3f, 0.0f, 2
                )
                val badgePolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val badgeHash = RuntimeHelpers.currentKeyHash(composer)
                val badgeLocals = composer.currentLocals()
                val badgeNodeModifier = j_2.k0(composer, badgeModifier)
                val badgeFactory = NodeOps.factory()
                if (composer.applier() !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(badgeFactory)
                } else {
                    composer.useNode()
                }
                val badgeKeySetter = NodeSetup.setBoxPolicy(composer, badgePolicy, composer, badgeLocals)
                if (composer.inserting() || composer.rememberedValue() != badgeHash) {
                    KeyHashes.apply(badgeHash, composer, badgeHash, badgeKeySetter)
                }
                j_2.H0(composer, badgeNodeModifier, NodeOps.setModifier())
                val badgeColor = Palette.highlight()
                val badgeWeight = Fonts.medium()
                TextViews.text(
                    "Current Plan", null, badgeColor, TextUnits.sp(14), null, badgeWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131026
                )
                composer.endNode()
            }
            composer.endReplaceGroup()
            // Closes the free plan card box. A medium b_2.c call follows before the paid plans.
            composer.endNode()
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, medium), composer)

            // One card per paid plan
            composer.startReplaceGroup(-1891086462)
            // The paid plan cards come from the same remembered map as selectedOffer and follow
            // that map's value order. Any plan that selectedPlan can name therefore also has a
            // card.
            for (offer in plansOf(plansState).values as Collection<PlanOffer>) {
                val isCurrent = offer.productId == currentPlan
                // Each loop pass reads its own remembered slot. The PlanActions built from
                // onSelect is recreated only when onSelect changes or the slot is still empty.
                val selectChanged = composer.changed(onSelect)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    selectAction = PlanActions(1, onSelect)
                    composer.updateRememberedValue(selectAction)
                }
                // isCurrent is true only for the card whose productId equals currentPlan. The
                // stored changed bits are masked with 0x380 before being passed on.
                SubscriptionPlansKt.PlanCard(offer, isCurrent, selectedPlan, selectAction as Action1, composer,
                    this.changed and 0x380)
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, medium), composer)
            }
            composer.endReplaceGroup()

            // Subscribe / purchase button, disabled for the current or a lifetime plan
            val buttonWidth = androidx.compose.foundation.layout.c_2.f(base)
            val buttonHeight = 40f
            val buttonShape = androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.g(buttonWidth, buttonHeight), medium, 0.0f, 2
                ),
                Shapes.rounded(pill)
            )
            // canSubscribe is false when the selected plan is already the current one, or when the
            // current plan is "lifetime". Current "free" with "lifetime" selected gives true,
            // while a current "lifetime" gives false for every selection. The same condition is
            // computed again for the brush and the label colour.
            val canSubscribe = currentPlan != selectedPlan && currentPlan != "lifetime"
            val purchase = this.onClick
            // Boolean or does not short-circuit, so both changed calls run on every pass. The
            // purchase action is rebuilt when either onSubscribe or processingState changes, or
            // when nothing is stored yet.
            val purchaseChanged = composer.changed(purchase) or composer.changed(processingState)
            var purchaseAction = composer.rememberedValue()
            if (purchaseChanged || purchaseAction === empty) {
                purchaseAction = PurchaseActions(purchase, processingState, 10)
                composer.updateRememberedValue(purchaseAction)
            }
            // a_2.n receives the rounded button modifier, canSubscribe and the remembered purchase
            // action, which holds onSubscribe and processingState.
            val clickableButton = androidx.compose.foundation.a_2.n(
                buttonShape, canSubscribe, null, purchaseAction as Action0, 6
            )
            val buttonBrush: LinearGradientBrush
            if (currentPlan != selectedPlan && currentPlan != "lifetime") {
                val colors = Shapes.activeGradient()
                // The two brushes differ only in their colours: activeGradient when subscribing is
                // allowed, and disabled to disabled otherwise. The remaining constructor arguments
                // are the same for both.
                buttonBrush = LinearGradientBrush(colors, 0L, 9187343241974906880L, 0)
            } else {
                val colors = Utils.listOf(arrayOf(ColorValue.box(Palette.disabled()), ColorValue.box(Palette.disabled())))
                buttonBrush = LinearGradientBrush(colors, 0L, 9187343241974906880L, 0)
            }
            val buttonModifier = androidx.compose.foundation.a_2.e(clickableButton, buttonBrush)
            val buttonPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val buttonHash = RuntimeHelpers.currentKeyHash(composer)
            val buttonLocals = composer.currentLocals()
            val buttonNodeModifier = j_2.k0(composer, buttonModifier)
            val buttonFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(buttonFactory)
            } else {
                composer.useNode()
            }
            val buttonKeySetter = NodeSetup.setBoxPolicy(composer, buttonPolicy, composer, buttonLocals)
            if (composer.inserting() || composer.rememberedValue() != buttonHash) {
                KeyHashes.apply(buttonHash, composer, buttonHash, buttonKeySetter)
            }
            j_2.H0(composer, buttonNodeModifier, NodeOps.setModifier())
            // The label is "Purchase" when the selected productId is "lifetime", and "Subscribe"
            // otherwise, whether or not the button is enabled. The colour is accent when
            // subscribing is allowed and highlight when it is not.
            val buttonLabel = if (selectedOffer!!.productId != "lifetime") "Subscribe" else "Purchase"
            val buttonLabelSize = TextUnits.sp(20)
            val buttonLabelWeight = Fonts.semiBold()
            TextViews.text(
                buttonLabel, null,
                if (currentPlan != selectedPlan && currentPlan != "lifetime") Palette.accent() else Palette.highlight(),
                buttonLabelSize, null, buttonLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 131026
            )
            composer.endNode()
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.g(base, large), composer)

            // Price summary under the button
            composer.startReplaceGroup(2034239224)
            // The summary appears only when the selected offer has a price. selectedOffer was
            // already dereferenced with !!, so the smart cast lets it be read here without another
            // check.
            if (selectedOffer.price != null) {
                if (selectedOffer.productId != "lifetime") {
                    composer.startReplaceGroup(-1891083892)
                    // Only the first character of productId is uppercased, so an id such as
                    // "yearly" gives "Yearly payment of " followed by the price. productId must be
                    // non-empty for the index at 0.
                    val firstLetter = selectedOffer.productId[0].toString()
                    val capitalized = firstLetter.uppercase()
                    val rest = selectedOffer.productId.substring(1)
                    TextViews.text(
                        capitalized + rest + " payment of " + selectedOffer.price + ".", null, Palette.onSurface(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    )
                    val noteColor = Palette.mutedText()
                    val noteWeight = Fonts.medium()
                    TextViews.text(
                        "Cancel anytime", null, noteColor, TextUnits.sp(14), null, noteWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    composer.endReplaceGroup()
                } else {
                    // Lifetime offers show a one-time payment line, then a muted note at 14 sp in
                    // place of the cancellation note.
                    composer.startReplaceGroup(-1891083172)
                    TextViews.text(
                        "One time payment of " + selectedOffer.price + ".", null, Palette.onSurface(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    )
                    val noteColor = Palette.mutedText()
                    val noteWeight = Fonts.medium()
                    TextViews.text(
                        "Enjoy all features forever", null, noteColor, TextUnits.sp(14), null, noteWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            // Closes the body column. The b_2.c call after it uses medium (10) when compact and
            // buttonHeight (40) otherwise, and the next endNode closes the scrolling column.
            composer.endNode()
            androidx.compose.foundation.layout.b_2.c(
                androidx.compose.foundation.layout.c_2.g(base, if (compact) medium else buttonHeight), composer
            )
            composer.endNode()
        }
        composer.endReplaceGroup()

        // Dimmed overlay while a purchase is being processed
        composer.startReplaceGroup(-613356422)
        // processingState is dereferenced outside the product group, so it must be non-null even
        // when products is empty. The overlay is emitted whenever its value is true.
        if (processingState!!.value as Boolean) {
            val overlayModifier = androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.layout.c_2.d(base), Palette.scrim()
            )
            var loaded = false
            val overlayPolicy = BoxPolicies.boxPolicy(topStart, false)
            val overlayHash = RuntimeHelpers.currentKeyHash(composer)
            val overlayLocals = composer.currentLocals()
            val overlayNodeModifier = j_2.k0(composer, overlayModifier)
            val overlayFactory = NodeOps.factory()
            if (composer.applier() !is NodeApplier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(overlayFactory)
            } else {
                composer.useNode()
            }
            val overlayKeySetter = NodeSetup.setBoxPolicy(composer, overlayPolicy, composer, overlayLocals)
            if (composer.inserting() || composer.rememberedValue() != overlayHash) {
                KeyHashes.apply(overlayHash, composer, overlayHash, overlayKeySetter)
            }
            j_2.H0(composer, overlayNodeModifier, NodeOps.setModifier())
            // loaded becomes true only when products exist and the loading flag's value equals
            // false. A null flag value leaves it false.
            if (!products.isEmpty()) {
                if (PurchaseStatus.loadingFlag().value == false) {
                    loaded = true
                }
            }
            val loadedFlag: Boolean? = loaded
            val status: String
            // An empty product map reads "Fetching purchases...". Otherwise the success flag
            // chooses between "Success!" and "Processing purchase...", so that flag's value must
            // be non-null when products exist.
            if (products.isEmpty()) {
                status = "Fetching purchases..."
            } else {
                val succeeded = PurchaseStatus.successFlag().value
                status = if (succeeded!! as Boolean) "Success!" else "Processing purchase..."
            }
            // The dismiss action is remembered against processingState. It is passed, with the
            // loaded flag and the status text, to statusDialog inside the scrim box.
            val processingChanged = composer.changed(processingState)
            var dismissAction = composer.rememberedValue()
            if (processingChanged || dismissAction === empty) {
                dismissAction = StateActions(processingState, 10)
                composer.updateRememberedValue(dismissAction)
            }
            Widgets.statusDialog(loadedFlag, status, dismissAction as Action0, composer, 0, 0)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the outer screen box, the last open node.
        composer.endNode()
    }

    // plansOf casts the state's current value to a map, so each call reads the latest value of
    // plansState. The state must hold a map, or the cast throws.
    companion object {
        @JvmStatic
        fun plansOf(state: StateHolder): Map<*, *> {
            return state.value as Map<*, *>
        }
    }
}
