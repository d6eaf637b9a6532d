/*
 * Packs one of several deferred actions into a zero-argument function: kind picks the action, and
 * each branch casts the four untyped slots to the types it needs. invoke handles kind 1 itself and
 * returns true, while every other kind goes through execute and returns Unit. The actions range
 * from syncing two values into an h0_2, and a temporary state swap around o0.p_2.b, to starting
 * SaveImagesTask or DeleteImagesTask through z1.y0_2.m0 and saving a previewed image once. A slot
 * holding the wrong type fails with ClassCastException only when the action runs, not when it is
 * built.
 */
package app.elraria

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import app.account.GalleryImage
import app.account.GeneratedImage
import app.account.ImageCache
import app.generation.AppStorage
import app.preview.PreviewStates
import app.tasks.ActionDispatcher
import app.ui3.DeleteImagesTask
import app.ui3.SaveImagesTask
import java.io.File
import kotlin.jvm.internal.Lambda
import app.elraria.g0_2
import app.elraria.h0_2
import app.elraria.v1_2
import vc.f
import o0.*
import s2.*
import f1.*
import m2.*
import v2.*

class ImageEditAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    // Kind 0 shortcut whose second parameter fills the third field and whose third fills the
    // second, so callers pass the h0_2 before the value it is compared with.
    constructor(
        first: Any?,
        third: h0_2,
        second: Any?,
        fourth: g0_2,
    ) : this(first, second, third, fourth, 0)

    override fun invoke(): Any = when (kind) {
        0 -> execute()
        1 -> {
            // f1.m_2.b runs only when the e1_2 check is false; the notification below does not
            // depend on that outcome.
            if (!(first as e0.e1_2).b()) {
                (second as f1.m_2).b()
            }
            val type = (third as m2.m_2).d
            // Types 7 and 8 skip the notification.
            if (type != 7 && type != 8) {
                // A null channel means nothing is sent.
                val channel = (fourth as g0.f_2).j()
                if (channel != null) {
                    (channel as vc.b0_2).f(Unit)
                }
            }
            // Kind 1 yields true whichever of the steps above ran.
            true
        }
        else -> execute()
    }

    fun execute() {
        when (kind) {
            0 -> {
                val scope = third as h0_2
                // Compared with equals, so the update runs when either value differs: same a but a
                // new b still rebuilds e, while repeating an identical pair changes nothing.
                if (first != scope.a || second != scope.b) {
                    val resetRequestExpected = fourth as g0_2
                    scope.a = first
                    scope.b = second
                    // e is rebuilt from the expected g0_2, the current c and the new pair, after a
                    // and b are assigned.
                    scope.e = v1_2(resetRequestExpected, scope.c, first, second)
                    scope.D.b.value = true
                    scope.f = false
                    scope.B = true
                }
            }
            2 -> {
                val target = first as o0.p_2
                val holder = target.L
                val newValue = second as p0.a_2
                val newState = third as o0.q2_2
                // Only the type of fourth is checked; its value is not used further.
                fourth as o0.d1_2
                val previous = holder.b
                // Temporarily swaps in the given values and restores the previous ones afterwards.
                try {
                    holder.b = newValue
                    val savedState = target.F
                    val savedArray = target.n
                    val savedEntries = target.u
                    // n and u are cleared for the call and put back by the inner finally even if
                    // it throws.
                    target.n = null
                    target.u = null
                    try {
                        target.F = newState
                        val savedFlag = holder.e
                        try {
                            // The nested finally blocks undo the changes in reverse order: e
                            // first, then F, n and u, then b.
                            holder.e = false
                            o0.p_2.b(target, null, null)
                        } finally {
                            holder.e = savedFlag
                        }
                    } finally {
                        target.F = savedState
                        target.n = savedArray
                        target.u = savedEntries
                    }
                } finally {
                    holder.b = previous
                }
            }
            3 -> {
                (first as v2.l_2).f(second as () -> Unit, third as v2.k_2, fourth as s2.k_2)
            }
            4 -> {
                // The image is written only while the flag is false, and the flag is set after the
                // save returns, so a save that throws leaves it false and allows a retry.
                val state = fourth as o0.i1_2<Boolean>
                if (!state.value) {
                    val cache = first as ImageCache
                    val images = lb.q_2.x2(second as Bitmap)
                    cache.saveBitmapsToExternal(
                        "ElraRia-ImageEdit-" + lc.d_2.a.c(100000000, 1000000000),
                        third as String,
                        images,
                    )
                    state.value = true
                }
            }
            // Both image tasks are started through z1.y0_2.m0 with the same arguments; only the
            // task and the slots it takes differ.
            5 -> z1.y0_2.m0(
                z1.y0_2.b(sc.k0.b),
                null,
                0,
                SaveImagesTask(first as (Any?, Any?) -> Unit, second as ImageCache, third as Context, fourth as o0.i1_2<Boolean>, null),
                3,
            )
            // DeleteImagesTask gets two state holders and no Context.
            6 -> z1.y0_2.m0(
                z1.y0_2.b(sc.k0.b),
                null,
                0,
                DeleteImagesTask(first as (Any?, Any?) -> Unit, second as ImageCache, third as o0.i1_2<Boolean>, fourth as o0.i1_2<Boolean>, null),
                3,
            )
            7 -> {
                // Saves the previewed image once its file exists, then remembers its id.
                val savedIds = third as o0.i1_2<List<String>>
                val ids = PreviewStates.savedIds(savedIds)
                val current = fourth as o0.i1_2<GeneratedImage>
                if (!ids.contains(PreviewStates.image(current).id)) {
                    val context = first as Context
                    // The file is looked up as id plus extension in the arts directory; when it is
                    // absent only a debug line is logged and the id is not recorded, so a later
                    // run tries again.
                    if (File(AppStorage.getArtsDir(context), current.value.id + "." + current.value.extension).exists()) {
                        val cache = second as ImageCache
                        // Bitmaps are loaded for the image's source keys with its extension and
                        // then saved under its title.
                        val images = xb.p_2.B4(
                            AppStorage.loadArtBitmaps(
                                context,
                                lb.q_2.x2(Pair(xb.p_2.B4(current.value.sources.keys), current.value.extension)),
                            ).values,
                        )
                        cache.saveBitmapsToExternal(current.value.title, current.value.extension, images)
                        // Recording the id after the save makes the contains check above skip this
                        // image on later runs.
                        savedIds.value = xb.p_2.u4(savedIds.value, current.value.id)
                    } else {
                        Log.d("", "GeneratedImagePreview: " + current.value.id + "." + current.value.extension)
                    }
                }
            }
            else -> {
                (first as (ActionDispatcher) -> Unit).invoke(
                    ActionDispatcher(second as () -> Unit, third as (GalleryImage) -> Unit, fourth as GalleryImage, 21),
                )
            }
        }
    }
}
