/*
 * Renders composable content in one of three ways, chosen by kind. Kinds 0 and 1 treat content as
 * a composable lambda and run it through Decoration with the given color and no text style. Kind 2
 * runs the same lambda with LocalContentColor set to color. Other kinds treat content as a
 * Modifier and color as a packed minimum size: a specified size wraps DefaultCursorHandle in a box
 * at least that large, and an unspecified one hands the modifier straight to DefaultCursorHandle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription

import y.j_2.e as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.requiredSizeIn
import app.textfield.DefaultCursorHandle
import app.textfield.Decoration
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.textfield.CompositionLocalProvider
import androidx.compose.runtime.Updater
import app.checks.Failures.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import app.textfield.ContainerNode as ComposeUiNode
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class ContentSlot(
    val content: Any?,
    val kind: Int,
    val color: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns the Unit produced by renderContent; the changed flags are unboxed from p2.
     */
    override fun invoke(p1: Any?, p2: Any?) = renderContent(p1 as Composer, (p2 as Number).toInt())

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0, 1 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Decoration(
                        Color(color.toULong()),
                        null,
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        0,
                        2
                    )
                }
            }

            2 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the color to everything inside content; 8 are the change flags
                    // passed on.
                    CompositionLocalProvider(
                        LocalContentColor provides Color(color.toULong()),
                        content as Function2<Composer, Int, Unit>,
                        composer,
                        8
                    )
                }
            }

            else -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (color != 9205357640488583168L) {
                    // color holds a packed size here; 9205357640488583168L marks it as unspecified
                    composer.startReplaceGroup(1828881000)
                    // The high 32 bits are the width and the low 32 bits the height, as Float
                    // bits: both halves 0x42400000 give a minimum of 48.dp by 48.dp.
                    val modifier = (content as Modifier).requiredSizeIn(
                        minWidth = Dp(Float.fromBits((color shr 32).toInt())),
                        minHeight = Dp(Float.fromBits(color.toInt()))
                    )
                    // Children are placed top-centre, and minimum constraints are not passed down
                    // to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized with this composer and set on the node only
                    // after the measure policy, locals and key hash.
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Inside the sized box the handle gets no modifier of its own, since size and
                    // modifier sit on the box.
                    DefaultCursorHandle(null, composer, 0, 1)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // A distinct group key from the sized branch, so switching between the two
                    // branches replaces the group instead of reusing it.
                    composer.startReplaceGroup(1829217412)
                    DefaultCursorHandle(content as Modifier, composer, 0, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
