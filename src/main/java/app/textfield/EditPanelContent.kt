/*
 * Supplies the composable bodies, a modifier decoration and the animation specs of an editing
 * panel through one three-argument function class whose integer kind picks the behaviour. invoke
 * casts its untyped arguments and routes by kind: kind 0 adds a remembered draw action to a
 * modifier, 1 to 5 call a content slot, 6 to 10 pick an animation spec, 12 and every unlisted kind
 * emit list item content, 13 and 14 emit a permission button label, and 11 does nothing. Each body
 * works directly on the Composer it receives, so every group or node it starts must be ended
 * before it returns.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.textfield

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.alignment.Alignments
import z.LazyItemScope
import app.dispatch.LayoutNodeComposables
import app.fonts.TextWeight
import app.graphics.ColorFilterHelper
import app.graphics.TintColorFilter
import updates.CompositeKeys
import app.layouts.Arrangements
import app.layouts.BoxPolicies
import app.layouts.ButtonScope
import app.layouts.RowPolicies
import app.material.BaseTask
import app.material.MaterialText
import app.resources.Painters
import app.selection.LocalTextInput
import app.subscription.BrushFactory
import app.checks.Failures as ComposeRuntimeError
import app.textstyle.TextStyleFactory
import theme.Palette
import ui.theme.ThemeColors
import units.TextUnits
import com.calbetix.elraria.R
import kotlin.jvm.internal.Lambda

/**
 * Holds no state besides the immutable kind, so one instance per kind can be shared. The arity 3
 * given to Lambda matches invoke, which casts its own arguments; passing arguments that do not fit
 * the chosen kind, such as anything but a Modifier as p1 when kind is 0, fails with
 * ClassCastException.
 */
class EditPanelContent(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The kind each instance carries decides its route, not its name: transitionSpec (5) goes
     * through renderSlot rather than resolveAnimationSpec, and itemSpec (12) and promptSpec (15)
     * both reach itemContent, where 12 builds the action rows and 15 the empty-prompt text.
     */
    companion object {
        @JvmField
        val overlayDrawer = EditPanelContent(0)
        @JvmField
        val contentSlot = EditPanelContent(1)
        @JvmField
        val transitionSpec = EditPanelContent(5)
        @JvmField
        val placeholderSpec = EditPanelContent(6)
        @JvmField
        val pulseSpec = EditPanelContent(7)
        @JvmField
        val spinnerSpec = EditPanelContent(8)
        @JvmField
        val focusIndicatorSpec = EditPanelContent(9)
        @JvmField
        val focusedTextSpec = EditPanelContent(10)
        @JvmField
        val bubbleSpec = EditPanelContent(11)
        @JvmField
        val itemSpec = EditPanelContent(12)
        @JvmField
        val decorationSpec = EditPanelContent(13)
        @JvmField
        val trailingSpec = EditPanelContent(14)
        @JvmField
        val promptSpec = EditPanelContent(15)
    }

    /**
     * Returns the built modifier for kind 0, an animation spec for kinds 6 to 10 and Unit for the
     * rest. p3 is cast only where it is used: kinds 0 and 6 to 10 ignore it, while the composable
     * kinds read it through Number.toInt and pass it on as flags or changed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The replace group gives the remembered draw action its own slot range; the
                // result is kept in a local so endReplaceGroup still runs on the single exit path.
                composer.startReplaceGroup(-2126899193)
                val color = composer.consume(LocalTextInput).color
                // changed is called on every composition, not only when a value must be
                // remembered, because it records the color in the slot table and leaving it out
                // would shift the slots that follow; an equal color yields false.
                val colorChanged = composer.changed(color)
                var drawAction = composer.rememberedValue()
                // The draw action is rebuilt only when the color changes.
                if (colorChanged || drawAction === Composer.Empty) {
                    drawAction = DrawOverlay(color, 0)
                    composer.updateRememberedValue(drawAction)
                }
                // The caller's modifier stays first in the chain, and the element built from the
                // remembered draw action is appended after it with then.
                val result = modifier.then(
                    androidx.compose.ui.draw.a_2.e(Modifier, drawAction as Function1<*, *>)
                )
                composer.endReplaceGroup()
                result
            }
            // Kinds 1 to 5 share one path: p1 is the content lambda taking a Composer and an Int,
            // and p3 carries the incoming flags.
            1, 2, 3, 4, 5 -> {
                val factory = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                renderSlot(factory, composer, flags)
                Unit
            }
            // p1 is the transition segment whose initial and target states decide the spec; p3 is
            // not read.
            6, 7, 8, 9, 10 -> {
                val direction = p1 as Transition.Segment<Any?>
                val composer = p2 as Composer
                resolveAnimationSpec(direction, composer)
            }
            // Kind 11 returns Unit without casting or reading any argument.
            11 -> Unit
            12 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                itemContent(scope, composer, index)
                Unit
            }
            13, 14 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                permissionButtonContent(scope, composer, index)
                Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val index = (p3 as Number).toInt()
                itemContent(scope, composer, index)
                Unit
            }
        }
    }

    /**
     * Every branch opens a replaceable group, builds the spec inside it and closes it before
     * returning. Kinds 6, 7, 8 and the default branch all give a 150 ms tween with default easing;
     * only kind 9 looks at the segment.
     */
    fun resolveAnimationSpec(transition: Transition.Segment<Any?>, composer: Composer): FiniteAnimationSpec<Any?> {
        return when (kind) {
            6, 7, 8 -> {
                // The key is chosen per kind, so kinds 6, 7 and 8 keep distinct groups even though
                // they build the same spec.
                composer.startReplaceableGroup(
                    when (kind) {
                        6 -> 766065458
                        7 -> -4765522
                        else -> 2041936647
                    }
                )
                val spec: FiniteAnimationSpec<Any?> = tween(150)
                composer.endReplaceableGroup()
                spec
            }
            9 -> {
                composer.startReplaceableGroup(-1635067817)
                // with(transition) brings the segment's isTransitioningTo infix into scope. The
                // first matching case wins, and any pair not listed, such as Focused to
                // UnfocusedNotEmpty or a segment whose two states are equal, falls through to a
                // spring with default parameters.
                val result: FiniteAnimationSpec<Any?> = with(transition) {
                    when {
                        BaseTask.Focused isTransitioningTo BaseTask.UnfocusedEmpty ->
                            tween(67, easing = LinearEasing)
                        // TweenSpec's arguments are duration 83 ms, delay 67 ms and linear easing,
                        // so the value holds for 67 ms and then moves for 83 ms, ending at 150 ms,
                        // the same total as the plain tween of the other kinds; going from Focused
                        // to UnfocusedEmpty instead starts at once and ends at 67 ms.
                        BaseTask.UnfocusedEmpty isTransitioningTo BaseTask.Focused ||
                                BaseTask.UnfocusedNotEmpty isTransitioningTo BaseTask.UnfocusedEmpty ->
                            TweenSpec(83, 67, LinearEasing)
                        else -> spring()
                    }
                }
                composer.endReplaceableGroup()
                result
            }
            else -> {
                composer.startReplaceableGroup(1189967029)
                val spec: FiniteAnimationSpec<Any?> = tween(150)
                composer.endReplaceableGroup()
                spec
            }
        }
    }

    /**
     * Calls the content lambda unless the composer may skip it, forwarding only some of the flag
     * bits. Kinds 1 to 4 take the first branch; kind 5 and any other kind take the second, which
     * runs the same steps.
     */
    fun renderSlot(content: Function2<Composer, Int, Unit>, composer: Composer, flags: Int) {
        when (kind) {
            1, 2, 3, 4 -> {
                var combined = flags
                // When neither bit 2 nor bit 4 is set, composer.changed decides: 4 if the lambda
                // differs from the last composition, 2 if it is the same. Example: flags 16 with
                // an unchanged lambda become 18, and 18 and 0x13 is 18, so the skip test below can
                // pass; flags 16 with a new lambda become 20, 20 and 0x13 is 16, so the lambda
                // runs.
                if ((combined and 6) == 0) {
                    combined = combined or if (composer.changed(content)) 4 else 2
                }
                // Unchanged content may be skipped while the composer is skipping.
                if ((combined and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only bits 2, 4 and 8 survive the mask 14, so bits 1 and 16 are dropped; with
                // combined 20 the lambda receives 4.
                content(composer, combined and 14)
            }
            else -> {
                // Same steps as the first branch: fill bit 2 or 4 from composer.changed, skip on a
                // masked value of 18 while skipping, otherwise call with the flags masked by 14.
                var combined = flags
                if ((combined and 6) == 0) {
                    combined = combined or if (composer.changed(content)) 4 else 2
                }
                if ((combined and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content(composer, combined and 14)
            }
        }
    }

    /**
     * Emits lazy item content: kind 12 builds three action rows followed by a close icon, and any
     * other kind shows a single empty-prompt text. Each row is a layout node opened with
     * startReusableNode and closed with endNode after its icon, spacing call and text.
     */
    fun itemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            12 -> {
                scope.apply {
                    // skip holds true when the body must run; the early exit happens only when
                    // changed masked with 81 is exactly 16 and the composer is skipping. Example:
                    // changed 16 while skipping jumps to the group end, while changed 17 or 80
                    // stays 17 or 80 after the mask and forces the rows to be emitted.
                    val skip = (changed and 81) != 16 || !composer.skipping
                    if (!skip) {
                        composer.skipToGroupEnd()
                        return
                    }

                    // These values are shared by all three rows: one vertical alignment, 5f used
                    // both for BrushFactory.corners and for the spacing calls between items,
                    // slateGrey and 7f for the outermost modifier call.
                    val rowAlignment = Alignments.rowVertical
                    val spacing = 5f
                    val rowBackground = ThemeColors.slateGrey
                    val padding = 7f
                    // Builds the modifier from Modifier outward, BrushFactory.corners(spacing)
                    // first and padding last; the second and third rows rebuild an identical chain
                    // rather than reusing this value.
                    val rowModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(Modifier, BrushFactory.corners(spacing)),
                            rowBackground
                        ),
                        padding
                    )
                    val arrangement = Arrangements.horizontal

                    // Requested with the composer before startReusableNode, so anything it records
                    // through the composer sits ahead of the row node rather than inside it.
                    val rowMeasure = RowPolicies.measurePolicy(
                        arrangement,
                        rowAlignment,
                        composer,
                        48
                    )
                    // Emits the row's layout node.
                    run {
                        // The key hash and composition locals are read before the node starts, so
                        // the node gets the values of the position where the row is emitted.
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val resolved = statics.j_2.k0(composer, rowModifier)
                        // The row node is emitted only when the composer's applier passes this
                        // check; otherwise ComposeRuntimeError.invalidApplier is called before any
                        // node is started.
                        if (composer.applier !is Applier<*>) {
                            ComposeRuntimeError.invalidApplier()
                        }
                        // Everything emitted until the matching endNode, here the icon, the
                        // spacing call and the text, becomes the row's content. A new node is
                        // built from LayoutNodeComposables.constructor only while inserting; on
                        // recomposition the existing node is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeComposables.constructor)
                        } else {
                            composer.useNode()
                        }
                        statics.j_2.H0(composer, rowMeasure, LayoutNodeComposables.setMeasurePolicy)
                        statics.j_2.H0(composer, locals, LayoutNodeComposables.setCompositionLocalMap)
                        // The composite key hash is written on first insertion and later only when
                        // the remembered value differs from the current hash, so an unchanged
                        // position skips the update.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.update(keyHash, composer, keyHash, LayoutNodeComposables.setCompositeKeyHash)
                        }
                        // The modifier is set last, using the value resolved before the node was
                        // started.
                        statics.j_2.H0(composer, resolved, LayoutNodeComposables.setModifier)
                    }

                    // 20f is reused for all four icons: the three row icons and the close icon.
                    val iconSize = 20f
                    androidx.compose.foundation.a_2.b(
                        Painters.painterResource(R.drawable.remove_background_edit, composer, 0),
                        "",
                        androidx.compose.foundation.layout.c_2.m(Modifier, iconSize),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )
                    MaterialText.Text(
                        "Remove background",
                        null,
                        ThemeColors.white,
                        TextUnits.sp(13),
                        null,
                        TextWeight.label,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    // Closes the first row node; the spacing call that follows is emitted between
                    // rows, outside any row.
                    composer.endNode()
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )

                    // Second row, built the same way as the first, with the outpainting_edit
                    // drawable and the Expand image text.
                    val rowModifier2 = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(Modifier, BrushFactory.corners(spacing)),
                            rowBackground
                        ),
                        padding
                    )

                    val rowMeasure2 = RowPolicies.measurePolicy(
                        arrangement,
                        rowAlignment,
                        composer,
                        48
                    )
                    run {
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val resolved = statics.j_2.k0(composer, rowModifier2)
                        if (composer.applier !is Applier<*>) {
                            ComposeRuntimeError.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeComposables.constructor)
                        } else {
                            composer.useNode()
                        }
                        statics.j_2.H0(composer, rowMeasure2, LayoutNodeComposables.setMeasurePolicy)
                        statics.j_2.H0(composer, locals, LayoutNodeComposables.setCompositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.update(keyHash, composer, keyHash, LayoutNodeComposables.setCompositeKeyHash)
                        }
                        statics.j_2.H0(composer, resolved, LayoutNodeComposables.setModifier)
                    }

                    androidx.compose.foundation.a_2.b(
                        Painters.painterResource(R.drawable.outpainting_edit, composer, 0),
                        "",
                        androidx.compose.foundation.layout.c_2.m(Modifier, iconSize),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )
                    MaterialText.Text(
                        "Expand image",
                        null,
                        ThemeColors.white,
                        TextUnits.sp(13),
                        null,
                        TextWeight.label,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    // Closes the second row before the spacing call that separates it from the
                    // third.
                    composer.endNode()
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )

                    // Third row, with the restore drawable and the Restore Image text.
                    val rowModifier3 = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(Modifier, BrushFactory.corners(spacing)),
                            rowBackground
                        ),
                        padding
                    )

                    val rowMeasure3 = RowPolicies.measurePolicy(
                        arrangement,
                        rowAlignment,
                        composer,
                        48
                    )
                    run {
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val resolved = statics.j_2.k0(composer, rowModifier3)
                        if (composer.applier !is Applier<*>) {
                            ComposeRuntimeError.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeComposables.constructor)
                        } else {
                            composer.useNode()
                        }
                        statics.j_2.H0(composer, rowMeasure3, LayoutNodeComposables.setMeasurePolicy)
                        statics.j_2.H0(composer, locals, LayoutNodeComposables.setCompositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.update(keyHash, composer, keyHash, LayoutNodeComposables.setCompositeKeyHash)
                        }
                        statics.j_2.H0(composer, resolved, LayoutNodeComposables.setModifier)
                    }

                    androidx.compose.foundation.a_2.b(
                        Painters.painterResource(R.drawable.restore, composer, 0),
                        "",
                        androidx.compose.foundation.layout.c_2.m(Modifier, iconSize),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )
                    MaterialText.Text(
                        "Restore Image",
                        null,
                        ThemeColors.white,
                        TextUnits.sp(13),
                        null,
                        TextWeight.label,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    composer.endNode()
                    // After the third row this call gets 15f instead of the 5f used between rows.
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, 15f),
                        composer
                    )

                    // The close icon has no row node around it; it is emitted directly in the
                    // item, between the 15f call and the final spacing call.
                    val closePainter = Painters.painterResource(R.drawable.close, composer, 0)
                    val closeModifier = androidx.compose.ui.draw.a_2.h(
                        androidx.compose.foundation.layout.c_2.m(Modifier, iconSize),
                        -45.0f
                    )
                    // Black and the same mode value 5 are given both to TintColorFilter and to
                    // whichever platform filter is built, so the wrapper and the platform filter
                    // share one color and mode.
                    val closeTint = ThemeColors.black
                    // Tint filter: platform blend filter on API 29+, PorterDuff filter below.
                    androidx.compose.foundation.a_2.b(
                        closePainter,
                        "",
                        closeModifier,
                        null,
                        null,
                        0.0f,
                        TintColorFilter(
                            closeTint,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) ColorFilterHelper.INSTANCE.create(closeTint, 5)
                            else PorterDuffColorFilter(
                                androidx.compose.ui.graphics.a_2.y(closeTint),
                                androidx.compose.ui.graphics.a_2.B(5)
                            )
                        ),
                        composer,
                        1573304,
                        56
                    )
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.c_2.p(Modifier, spacing),
                        composer
                    )
                }
            }
            else -> {
                // Any kind other than 12 runs this branch, with the same exit rule on changed as
                // kind 12.
                scope.apply {
                    val skip = (changed and 81) != 16 || !composer.skipping
                    if (!skip) {
                        composer.skipToGroupEnd()
                        return
                    }

                    // Shows the fixed empty-prompt message in white with TextStyleFactory(3)
                    // passed in; no layout node is opened here, so no endNode follows.
                    MaterialText.Text(
                        "No prompt to show",
                        androidx.compose.foundation.layout.c_2.f(Modifier),
                        ThemeColors.white,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextStyleFactory(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        438,
                        0,
                        130552
                    )
                }
            }
        }
    }

    /**
     * Emits a box holding one text label: kind 13 shows Deny Permission, and any other kind, which
     * from invoke is 14, shows Grant Permission. Both branches open one box node, add the text
     * inside it and close it with endNode.
     */
    fun permissionButtonContent(scope: ButtonScope, composer: Composer, changed: Int) {
        // Read once before the branch and shared by both; it is passed to
        // BoxPolicies.measurePolicy with false as the second argument.
        val alignment = Alignments.boxContent
        when (kind) {
            13 -> {
                scope.apply {
                    // Same exit rule as in itemContent: only changed masked with 81 equal to 16
                    // while the composer is skipping jumps to the group end.
                    val skip = (changed and 81) != 16 || !composer.skipping
                    if (!skip) {
                        composer.skipToGroupEnd()
                        return
                    }

                    // FillElement is the foundation layout element behind the fill size modifiers;
                    // the box takes it as its only modifier.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxMeasure = BoxPolicies.measurePolicy(alignment, false)
                    // Emits the box's layout node.
                    run {
                        // As for the rows, the key hash and locals come from the call site, and
                        // the node is created only while inserting and reused otherwise.
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val resolved = statics.j_2.k0(composer, fill)
                        if (composer.applier !is Applier<*>) {
                            ComposeRuntimeError.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeComposables.constructor)
                        } else {
                            composer.useNode()
                        }
                        statics.j_2.H0(composer, boxMeasure, LayoutNodeComposables.setMeasurePolicy)
                        statics.j_2.H0(composer, locals, LayoutNodeComposables.setCompositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.update(keyHash, composer, keyHash, LayoutNodeComposables.setCompositeKeyHash)
                        }
                        statics.j_2.H0(composer, resolved, LayoutNodeComposables.setModifier)
                    }

                    MaterialText.Text(
                        "Deny Permission",
                        null,
                        Palette.standard.label,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131066
                    )
                    // Closes the box after its one text child, keeping startReusableNode and
                    // endNode balanced on the non-skipping path.
                    composer.endNode()
                }
            }
            else -> {
                // Kind 14 path, identical to kind 13 apart from the label text.
                scope.apply {
                    val skip = (changed and 81) != 16 || !composer.skipping
                    if (!skip) {
                        composer.skipToGroupEnd()
                        return
                    }

                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxMeasure = BoxPolicies.measurePolicy(alignment, false)
                    run {
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val resolved = statics.j_2.k0(composer, fill)
                        if (composer.applier !is Applier<*>) {
                            ComposeRuntimeError.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeComposables.constructor)
                        } else {
                            composer.useNode()
                        }
                        statics.j_2.H0(composer, boxMeasure, LayoutNodeComposables.setMeasurePolicy)
                        statics.j_2.H0(composer, locals, LayoutNodeComposables.setCompositionLocalMap)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.update(keyHash, composer, keyHash, LayoutNodeComposables.setCompositeKeyHash)
                        }
                        statics.j_2.H0(composer, resolved, LayoutNodeComposables.setModifier)
                    }

                    MaterialText.Text(
                        "Grant Permission",
                        null,
                        Palette.standard.label,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131066
                    )
                    composer.endNode()
                }
            }
        }
    }
}
