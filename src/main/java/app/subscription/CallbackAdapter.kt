/*
 * Adapts one two-argument callback to several call shapes, chosen by kind. Kind 0 emits a box
 * layout node tagged "Container" that passes minimum constraints down, and runs the callback as
 * its composable content. The other kinds cast both arguments to the types that kind expects and
 * forward them to the callback in the same order. A wrong argument type for a kind fails with a
 * ClassCastException at the cast. Kind 12 also removes a previewed gallery's name from
 * ImageCache.recentImages before forwarding.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription

import android.graphics.Bitmap
import y.j_2.f as rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.checks.Failures.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.textfield.modifierMaterializerOf
import app.textfield.ContainerNode as ComposeUiNode
import androidx.lifecycle.MutableLiveData
import app.account.ImageCache
import app.account.LoadedGallery
import app.ui3.ImageAction as GalleryAction
import app.ui3.PendingFetchImageData
import app.ui3.ImageAction
import app.ui4.ModelAction
import kotlin.jvm.internal.Lambda

class CallbackAdapter(
    val kind: Int,
    val callback: Function2<Any?, Any?, Any?>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The low two change bits reading 2 while the composer can skip means nothing is
                // emitted this pass.
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Box tagged "Container" that propagates min constraints to the callback content
                val modifier = Modifier.layoutId("Container")
                composer.startReplaceableGroup(733328855)
                // The true argument makes the box pass its minimum constraints to the callback's
                // content; 48 are the change flags for the call.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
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
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The callback is called as composable content with the composer and change flags
                // 0.
                callback.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            1 -> {
                val bitmap = p1 as Bitmap?
                val requestId = p2 as String
                callback.invoke(bitmap, requestId)
            }
            // Kinds 2, 4 and 6 share one argument shape, as do 3 and 5 and then 8, 10 and 11; each
            // helper forwards its arguments unchanged.
            2, 4, 6 -> invokeWithAction(p1 as ModelAction, p2 as String)
            3, 5 -> invokeWithModel(p1 as String, (p2 as Number).toInt())
            7 -> invokeWithId((p1 as Number).toInt(), p2 as String)
            8, 10, 11 -> invokeWithFetch(p1 as ImageAction, p2 as PendingFetchImageData)
            9 -> {
                val gallery = p1 as LoadedGallery
                val reason = p2 as String
                callback.invoke(gallery, reason)
            }
            12 -> {
                val action = p1 as GalleryAction
                val gallery = p2 as LoadedGallery?
                if (action == GalleryAction.PREVIEW_GALLERY) {
                    val galleryIds = ImageCache.recentImages.value!!
                    val galleryId = gallery!!.name
                    if (galleryIds.contains(galleryId)) {
                        // Removes the gallery name, then stores a new value built by
                        // androidx.lifecycle.g0_2 from the remaining list; if the name is absent,
                        // the cache is left untouched.
                        val remaining = ImageCache.recentImages.value!!.minus(galleryId).toMutableList()
                        ImageCache.recentImages = androidx.lifecycle.g0_2(remaining)
                    }
                }
                // The callback runs for every action, after any cache change.
                callback.invoke(action, gallery)
            }

            else -> invokeWithId((p1 as Number).toInt(), p2 as String)
        }
        return Unit
    }

    /**
     * Typed forwarders: each passes its two arguments to callback in the order received and adds
     * no logic.
     */
    fun invokeWithModel(modelId: String, value: Int) {
        callback.invoke(modelId, value)
    }

    fun invokeWithFetch(action: ImageAction, pendingFetchImageData: PendingFetchImageData) {
        callback.invoke(action, pendingFetchImageData)
    }

    fun invokeWithAction(action: ModelAction, modelId: String) {
        callback.invoke(action, modelId)
    }

    fun invokeWithId(id: Int, snapshotOrId: String) {
        callback.invoke(id, snapshotOrId)
    }
}
