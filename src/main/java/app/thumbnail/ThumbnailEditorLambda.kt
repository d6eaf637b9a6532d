/*
 * Stores up to three captured arguments with a changed-bits mask and, when a composer invokes it,
 * picks a branch by kind. There is an explicit branch for each kind from 0 to 16 and a fallback
 * for any other value. Most branches cast the three fields to the parameter types their callee
 * expects, force bit 0 of changedBits, pass the mask through ComposeSupport.updateChangedFlags and
 * delegate. Kind 9 instead emits its UI inline: a row node that holds an optional bitmap preview
 * and then either a column with change and remove labels or a single set label inside a box. Kind
 * 9 instances come from the secondary constructor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.thumbnail

import alignment.AlignmentValues
import android.graphics.Bitmap
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import containers.ContainerComposables
import editor.EditorComposables
import entries.ScreenEntry
import fontweights.TextWeights
import holders.SavedStateHolder
import holders.StateHolder
import images.BitmapImage
import keys.KeyedGroup
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import nodes.NodeOwner
import nodes.NodeUpdaters
import owners.OwnerComposables
import owners.OwnerContext
import panels.PanelComposables
import providers.ContentHolder
import scaling.ScaleModes
import screens.ScreenComposables
import shapes.Shapes
import shared.SharedComposables
import state.ContainerState
import state.PanelState
import support.ComposeSupport
import ui.theme.ThemeColors
import units.TextUnits
import updates.CompositeKeys
import values.ValuePair
import widgets.TextLabels

/**
 * Restart lambda shared by several composables; [kind] selects which one is re-invoked
 * with the captured arguments.
 */
class ThumbnailEditorLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedBits: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 9 instance. The bitmap goes to first, onFirst to second and onSecond to third.
     * The kind 9 branch reads them back in that order as the preview image, the change or set
     * callback, and the remove callback.
     */
    constructor(
        bitmap: Bitmap?,
        onFirst: Function0<Unit>?,
        changed: Int,
        onSecond: Function0<Unit>?
    ) : this(
        first = bitmap,
        second = onFirst,
        changedBits = changed,
        third = onSecond,
        kind = 9
    )

    /**
     * Only the kind 9 branch reads flags, which it uses for its skip check. Every other branch
     * ignores flags and derives its mask from the captured changedBits.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val v1 = first as KeyedContentHolder
                val v2 = second
                val v3 = third as Function2<Composer, Int, Unit>
                // Bit 0 is forced on before conversion. For example, changedBits 6 (0b110) becomes
                // 7 (0b111), and the callee then receives updateChangedFlags(7).
                val changed = changedBits or 1
                v1.KeyedContent(v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            1 -> {
                val v1 = first as Modifier
                val v2 = second as PanelState
                val v3 = third as Function2<Composer, Int, Unit>
                val changed = changedBits or 1
                PanelComposables.StatePanel(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            2 -> {
                val v1 = first as KeyedGroup
                val v2 = second as Array<*>
                val v3 = third as Function1<Any?, Unit>
                val changed = changedBits or 1
                // Passes a new array from copyOf, so the callee never receives the array held in
                // second.
                v1.Content(v2.copyOf(), v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            3 -> {
                val v1 = first as ContainerState
                val v2 = second as Alignment
                val v3 = third as Function2<Composer, Int, Unit>
                val changed = changedBits or 1
                ContainerComposables.AlignedContainer(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            4 -> {
                val v1 = first as ContentHolder
                val v2 = second
                val v3 = third
                // Unlike the other branches, this one converts changedBits first and sets bit 0 on
                // the converted result.
                val changed = ComposeSupport.updateChangedFlags(changedBits) or 1
                v1.Content(v2, v3, composer, changed)
                return
            }
            5 -> {
                val v1 = first as StateHolder
                val v2 = second
                val v3 = third as Function2<Composer, Int, Unit>
                val changed = changedBits or 1
                v1.Provide(v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            6 -> {
                val v1 = first as NodeOwner
                val v2 = second as OwnerContext
                val v3 = third as Function2<Composer, Int, Unit>
                val changed = changedBits or 1
                OwnerComposables.ProvideOwner(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            7 -> {
                val v1 = first as ScreenEntry
                val v2 = second as SavedStateHolder
                val v3 = third as Function2<Composer, Int, Unit>
                val changed = changedBits or 1
                ScreenComposables.EntryContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            8 -> {
                val v1 = first as Map<Any?, Any?>
                val v2 = second as Map<Any?, Any?>
                val v3 = third as Function0<Unit>
                val changed = changedBits or 1
                SharedComposables.MapsContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            9 -> {
                // Thumbnail row: preview with change/remove actions, or a single "set" action.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    // Reached only when flags masked with 0xb equals 2 and the composer is
                    // skipping. For example, flags 2 gives 2 & 0xb = 2, so the whole row is
                    // skipped. Flags 3 gives 3, so the row is emitted again.
                    composer.skipToGroupEnd()
                    return
                }

                // b is the bare Modifier that starts every child chain below. The preview, the
                // labels and the box therefore begin from an empty modifier rather than from the
                // row's chain.
                val b = Modifier
                val modifier = androidx.compose.foundation.layout.c_2.f(b)
                val fill = androidx.compose.foundation.layout.b_2.m(modifier, 5f)
                val center = AlignmentValues.rowAlignment
                // A null bitmap skips the preview block and selects the single set-label branch
                // further down.
                val bitmap = first as Bitmap?
                val onChange = second as Function0<Unit>?
                val onRemove = third as Function0<Unit>?
                val box = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, center, composer, 48)
                // The key hash and the locals map are read before the node starts, because they
                // are the values written onto the node once it exists.
                val group = composer.compoundKeyHash
                val modifiers = composer.currentCompositionLocalMap
                val effective = statics.j_2.k0(composer, fill)
                val emit = NodeUpdaters.constructor
                val applier = composer.applier
                // The node calls that follow need a real Applier. If the composer's applier is not
                // one, ComposeSupport.invalidApplier is called first.
                if (applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                }
                // Opens the row node. It is closed only by the final endNode of this branch, so
                // everything emitted in between becomes its children.
                composer.startReusableNode()
                // On first composition a new node is created with the shared constructor. On later
                // passes the existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(emit)
                } else {
                    composer.useNode()
                }

                val update = NodeUpdaters.setMeasurePolicy
                statics.j_2.H0(composer, box, update)

                val update2 = NodeUpdaters.setLocals
                statics.j_2.H0(composer, modifiers, update2)

                val update3 = NodeUpdaters.setCompositeKeyHash
                // The key hash is pushed only when inserting or when it differs from the
                // remembered value, so an unchanged hash triggers no update.
                if (composer.inserting || composer.rememberedValue() != group) {
                    CompositeKeys.update(group, composer, group, update3)
                }

                val update4 = NodeUpdaters.setModifier
                statics.j_2.H0(composer, effective, update4)
                // This group is always opened and closed, even when bitmap is null. The slot
                // layout at this point is therefore the same on both paths.
                composer.startReplaceGroup(262612198)

                if (bitmap != null) {
                    // The preview chain starts from b with sizing, corner clipping at radius 10
                    // and a background colour. It then applies an inner amount of 3f and clips
                    // again to the same radius. The image is drawn through that chain with an
                    // empty content description.
                    val source = BitmapImage(bitmap)
                    val sized = androidx.compose.foundation.layout.c_2.m(b, 75f)
                    val rounded = androidx.compose.ui.draw.a_2.b(sized, Shapes.roundedCorner(10f))
                    val tinted = androidx.compose.foundation.a_2.g(
                        rounded,
                        androidx.compose.ui.graphics.a_2.e(0.7f, 0.7f, 0.88f, 1.0f, 16)
                    )
                    val image = androidx.compose.foundation.layout.b_2.m(tinted, 3f)
                    val clipped = androidx.compose.ui.draw.a_2.b(image, Shapes.roundedCorner(10f))

                    androidx.compose.foundation.a_2.d(
                        source,
                        "",
                        clipped,
                        ScaleModes.thumbnailScale,
                        composer,
                        24632,
                        232
                    )
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(b, 5f), composer)
                }
                composer.endReplaceGroup()

                // The two branches use different group keys. Switching bitmap between null and
                // non-null therefore replaces this subtree instead of updating it in place.
                if (bitmap != null) {
                    composer.startReplaceGroup(262612894)
                    val fillWorking = androidx.compose.foundation.layout.c_2.g(b, 75f)
                    val centerAlignment = AlignmentValues.columnAlignment
                    val column = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, centerAlignment, composer, 54)
                    val group2 = composer.compoundKeyHash
                    val modifiers2 = composer.currentCompositionLocalMap
                    val effective2 = statics.j_2.k0(composer, fillWorking)

                    if (applier !is Applier<*>) {
                        ComposeSupport.invalidApplier()
                    }
                    // Opens a column node nested inside the row. The same emit constructor is
                    // reused, so the row, the column and the box are all created through
                    // NodeUpdaters.constructor.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(emit)
                    } else {
                        composer.useNode()
                    }

                    // The updaters fetched for the row are reused in the same order: measure
                    // policy, locals, key hash, then modifier.
                    statics.j_2.H0(composer, column, update)
                    statics.j_2.H0(composer, modifiers2, update2)
                    if (composer.inserting || composer.rememberedValue() != group2) {
                        CompositeKeys.update(group2, composer, group2, update3)
                    }
                    statics.j_2.H0(composer, effective2, update4)

                    val changeColor = ThemeColors.accentBlue
                    val weight = TextWeights.actionWeight
                    val medium = TextUnits.sp(12)
                    val rounded = androidx.compose.ui.draw.a_2.b(b, Shapes.roundedCorner(5f))
                    val style = ThemeColors.navyBlue
                    val styled = androidx.compose.foundation.a_2.g(rounded, style)
                    // A new click handler is obtained when onChange differs from last time or
                    // nothing is remembered yet. Otherwise the remembered handler is reused, so
                    // the clickable modifier receives the same lambda across recompositions.
                    val changeChanged = composer.changed(onChange)
                    val changeRemembered = composer.rememberedValue()
                    val toggleClick = androidx.compose.foundation.a_2.n(
                        styled,
                        false,
                        null,
                        (if (changeChanged || changeRemembered == Composer.Empty) {
                            // Selector 9 tells ThumbnailClickLambda which action to wrap around
                            // onChange. The remove action below uses 10, and the set action uses
                            // 11.
                            ThumbnailClickLambda.rememberClick(onChange, 9, composer)
                        } else {
                            changeRemembered
                        }) as Function0<Unit>,
                        7
                    )
                    val padded = androidx.compose.foundation.layout.b_2.m(toggleClick, 6f)

                    // Both action labels are 12 sp with actionWeight and sit on a navyBlue
                    // background with corner radius 5. Only the text colour differs between them:
                    // accentBlue for change, red for remove.
                    TextLabels.Label(
                        "Change Thumbnail", padded, changeColor, medium, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024
                    )

                    val removeColor = ThemeColors.red
                    val small = TextUnits.sp(12)
                    val rounded2 = androidx.compose.ui.draw.a_2.b(b, Shapes.roundedCorner(5f))
                    val styled2 = androidx.compose.foundation.a_2.g(rounded2, style)
                    // Tracked separately from onChange, so replacing only the remove callback
                    // rebuilds only the remove handler.
                    val removeChanged = composer.changed(onRemove)
                    val removeRemembered = composer.rememberedValue()
                    val removeToggle = androidx.compose.foundation.a_2.n(
                        styled2,
                        false,
                        null,
                        (if (removeChanged || removeRemembered == Composer.Empty) {
                            ThumbnailClickLambda.rememberClick(onRemove, 10, composer)
                        } else {
                            removeRemembered
                        }) as Function0<Unit>,
                        7
                    )
                    val removePadded = androidx.compose.foundation.layout.b_2.m(removeToggle, 5f)

                    TextLabels.Label(
                        "Remove Thumbnail", removePadded, removeColor, small, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024
                    )

                    // Closes the column before its replace group, which is the reverse of the
                    // order in which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // The no-bitmap branch shows one clickable box. Its background and click
                    // handling live on the box's modifier, not on the label.
                    composer.startReplaceGroup(262614752)
                    val spaced = androidx.compose.ui.draw.a_2.b(b, Shapes.roundedCorner(10f))
                    val styled3 = androidx.compose.foundation.a_2.g(spaced, ThemeColors.navyBlue)
                    val setChanged = composer.changed(onChange)
                    val setRemembered = composer.rememberedValue()
                    val coverToggle = androidx.compose.foundation.a_2.n(
                        styled3,
                        false,
                        null,
                        (if (setChanged || setRemembered == Composer.Empty) {
                            // The same onChange callback serves here as the set action, wrapped
                            // under selector 11 instead of 9. The branches therefore never share a
                            // remembered handler.
                            ThumbnailClickLambda.rememberClick(onChange, 11, composer)
                        } else {
                            setRemembered
                        }) as Function0<Unit>,
                        7
                    )
                    val coverPadded = androidx.compose.foundation.layout.b_2.m(coverToggle, 5f)
                    // The box's contents are placed with boxAlignment. The second argument is
                    // passed as false.
                    val box2 = BoxPolicies.boxMeasurePolicy(AlignmentValues.boxAlignment, false)
                    val group3 = composer.compoundKeyHash
                    val modifiers3 = composer.currentCompositionLocalMap
                    val effective3 = statics.j_2.k0(composer, coverPadded)

                    if (applier !is Applier<*>) {
                        ComposeSupport.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(emit)
                    } else {
                        composer.useNode()
                    }

                    statics.j_2.H0(composer, box2, update)
                    statics.j_2.H0(composer, modifiers3, update2)
                    if (composer.inserting || composer.rememberedValue() != group3) {
                        CompositeKeys.update(group3, composer, group3, update3)
                    }
                    statics.j_2.H0(composer, effective3, update4)

                    // The label receives a null modifier because the rounded background, the click
                    // handler and the padding are already applied to the enclosing box.
                    TextLabels.Label("Set thumbnail", null, 0L, 0L, null, TextWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                // Closes the row node opened at the start of this branch. It must come after the
                // inner endNode and endReplaceGroup calls so that the nesting matches.
                composer.endNode()
                return
            }
            10 -> {
                // Kinds 10 and 13 to 16 follow the common pattern. Each casts the fields to its
                // callee's types and hands over the bit-0-forced mask.
                val items = first as List<Any?>
                val action = second as Function0<Unit>
                val onSelect = third as Function1<Any?, Unit>
                val changed = changedBits or 1
                EditorComposables.ListContent(items, action, onSelect, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            11 -> {
                val callback = first as Function0<Unit>
                val restore = second as Function0<Unit>
                val dismiss = third as Function0<Unit>
                val changed = changedBits or 1
                // All three captured values are passed as no-argument callbacks in field order.
                ScreenComposables.ConfirmActions(callback, restore, dismiss, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            12 -> {
                val v1 = first as String
                val v2 = second as String
                val v3 = third as Function0<Unit>
                val changed = changedBits or 1
                SharedComposables.TextContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            13 -> {
                val v1 = first as ValuePair
                val v2 = second as ValuePair
                val v3 = third as Function1<Any?, Unit>
                val changed = changedBits or 1
                EditorComposables.PairContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            14 -> {
                val v1 = first as Bitmap
                val v2 = second as Function1<Any?, Unit>
                val v3 = third as Function1<Any?, Unit>
                val changed = changedBits or 1
                EditorComposables.BitmapContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            15 -> {
                val v1 = first as List<*>
                val v2 = second as Function1<Any?, Unit>
                val v3 = third as Function1<Any?, Unit>
                val changed = changedBits or 1
                EditorComposables.SelectionList(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            16 -> {
                val v1 = first as String
                val v2 = second as Function1<Any?, Unit>
                val v3 = third as Function0<Unit>
                val changed = changedBits or 1
                EditorComposables.StringContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
            else -> {
                // Any kind outside 0 to 16 lands here. If the stored values do not match these
                // callback types, the casts throw ClassCastException.
                val v1 = first as Function1<Any?, Unit>
                val v2 = second as Function0<Unit>
                val v3 = third as Function0<Unit>
                val changed = changedBits or 1
                SharedComposables.CallbackContent(v1, v2, v3, composer, ComposeSupport.updateChangedFlags(changed))
                return
            }
        }
    }
}
