/*
 * Emits one box layout node whose children are drawn by Decoration, with the caller's content,
 * contentColor and the theme's bodyLarge style. Invoked as (Modifier, Composer, changed flags), it
 * adds alpha to the given modifier and aligns children to the top start. It opens three
 * replaceable groups and one node, and must close them in reverse order. Recomposition is skipped
 * only when the flags show the modifier unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription

import y.j_2.f as rememberBoxMeasurePolicy
import app.textfield.Decoration
import app.textfield.LocalTypography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.checks.Failures.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.textfield.modifierMaterializerOf
import app.textfield.ContainerNode as ComposeUiNode
import kotlin.jvm.internal.Lambda

class BoxedContent(
    val alpha: Float,
    val contentColor: Long,
    val content: Function2<Composer, Int, Unit>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the caller has not reported the modifier's state (bits 6 clear), the composer
        // compares it with the last value: 4 marks changed, 2 unchanged.
        val dirty = if (changed and 6 == 0) {
            changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the bits under mask 0x13 read exactly 18 and the composer allows
        // skipping.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The alpha is applied to the whole box, so Decoration's content fades with it.
            val alphaModifier = modifier.alpha(alpha)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(alphaModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is built only while inserting; on recomposition the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and pushed to the node only on first insert or when it
            // differs from the remembered one, avoiding a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            Decoration(
                Color(contentColor.toULong()),
                composer.consume(LocalTypography).bodyLarge,
                content,
                composer,
                0,
                0
            )
            // Closes the content group, the node and the two outer groups in reverse order of
            // opening; any imbalance corrupts the composition's slot table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
