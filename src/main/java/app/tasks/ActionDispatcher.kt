/*
 * Runs one of many unrelated actions chosen by kind, with first, second and third as its inputs.
 * invoke casts each slot to the type its branch expects, so pairing a kind with the wrong values
 * throws ClassCastException when invoked, not when constructed. Kind 0 is the outline step
 * PainterNode.d runs, several kinds hand a task object to z1.y0_2.m0, and the else branch takes
 * every kind not listed.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import b0.*
import o0.*

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import app.account.GalleryImage
import app.generation2.GenerationClient
import data.FileEntry
import data.Params

import app.ui3.DeleteAllImagesTask
import gallery.FileLoadTask
import app.ui3.ShareImagesTask

import models.CallbackTask
import models.ListScrollTask
import app.ui4.LoraModelData
import app.ui4.ModelAction
import app.ui4.ModelData
import models.PageItem
import models.ParamsTask
import g1.*
import s2.*
import h1.*
import j1.*
import w1.*
import g2.*
import y1.*
import z.*

class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    // Returns Unit for side-effect kinds, the built object for kinds 1, 2 and 18, a value or null
    // for kind 3, and certificate results for kind 22 and the else branch.
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                // Kind 1 reads the held values at invoke time, combining the slider's nested state
                // value with the dragging value in a0.s0_2 before calling z.m_2.
                val dragging = (this.first as o0.o3_2<*>).getValue() as z.i_2
                val slider = this.second as z.f0_2
                val rangeState = a0.s0_2(slider.d.e.getValue() as nc.g_2, dragging)
                return z.m_2(slider, dragging, this.third as z.d_2, rangeState)
            }
            2 -> {
                val initialValue = this.first as o0.o3_2<*>
                val indicator = this.second as o0.o3_2<*>
                // toInt truncates, so a third that returns 2.9 gives 2.
                val provider = b0.w_2(
                    initialValue.getValue() as ic.g_2,
                    indicator.getValue() as Function1<Any?, Any?>,
                    ((this.third as Function0<*>).invoke() as Number).toInt()
                )
                return provider
            }
            3 -> {
                val node = this.first as c0.j_2
                // A null intersection is returned unchanged at the end of this branch.
                val intersection = c0.j_2.H0(node, this.second as w1.t_2, this.third as Function0<g1.d_2?>)
                if (intersection != null) {
                    val layout = node.I as v.l_2
                    // Q equal to 0L is rejected before L0 runs, so nothing is offset from a layout
                    // that has not been placed.
                    if (s2.j_2.a(layout.Q, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // the xor flips the sign bits of both packed coordinates, negating the offset
                    return intersection.f(layout.L0(layout.Q, intersection) xor -0x7FFFFFFF80000000L)
                }
                return null
            }
            0 -> {
                // Kind 0 returns Unit; its result, the outline from colorFilter.a for the draw
                // size and layout direction, goes into the ObjectRef that PainterNode.d reads
                // after sc.c0_2.o1 returns.
                val state = this.first as kotlin.jvm.internal.Ref.ObjectRef<h1.l0_2?>
                val brush = (this.second as PainterNode).colorFilter
                val scope = this.third as j1.e_2
                val drawScope = scope as y1.f0_2
                state.element = brush.a(drawScope.e(), drawScope.getLayoutDirection(), scope)
                return Unit
            }
            18 -> {
                val params = this.first as Params
                // Kind 18 returns what z1.y0_2.m0 gives back; kind 12 makes the same call for
                // FileLoadTask but discards it.
                return z1.y0_2.m0(
                    z1.y0_2.b(xc.s_2.a), null, 0,
                    ParamsTask(params, this.second as o0.i1_2<Any?>, this.third as o0.i1_2<Any?>, null), 3
                )
            }
            12 -> {
                val filename = this.first as FileEntry
                val isLoading = this.second as o0.i1_2<Any?>
                val error = this.third as o0.i1_2<Any?>
                z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0, FileLoadTask(filename, isLoading, error, null), 3)
                return Unit
            }
            5 -> {
                val node = this.first as y1.j0
                // Kind 5 brackets c() on second's lookahead delegate with node.k(y1.h0_2.b) and
                // node.k(y1.h0_2.c). First each child's C is saved in B and set to Int.MAX_VALUE,
                // and a D of 2 becomes 3; the count is tested first because a do-while body runs
                // once even with no children.
                val delegate = node.S
                delegate.j = 0
                val children = delegate.a.v()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val child = (content[index] as y1.d0_2).S.s!!
                        child.B = child.C
                        child.C = Int.MAX_VALUE
                        if (child.D == 2) {
                            child.D = 3
                        }
                    } while (++index < childCount)
                }
                node.k(y1.h0_2.b)
                val lookahead = node.s().h0
                if (lookahead != null) {
                    // The lookahead C flag is copied to every child before c() and reset to false
                    // after it, so the children carry it only during that call.
                    val placedFlag = lookahead.C
                    val list = (this.third as y1.n0_2).a.n()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as y1.d0_2).R.c.R0()
                        if (childLookahead != null) {
                            childLookahead.C = placedFlag
                        }
                    }
                }
                val lookaheadPassDelegate = (this.second as y1.r0_2).C0()
                lookaheadPassDelegate.c()
                if (node.s().h0 != null) {
                    val list = (this.third as y1.n0_2).a.n()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = (list[i] as y1.d0_2).R.c.R0()
                        if (childLookahead != null) {
                            childLookahead.C = false
                        }
                    }
                }
                // A C still at Int.MAX_VALUE was not reassigned by c(); w0 runs only if B held
                // another value, so B 4 with C at Int.MAX_VALUE calls it, while both at
                // Int.MAX_VALUE skips it.
                val updated = node.S.a.v()
                val updatedCount = updated.c
                if (updatedCount > 0) {
                    val content = updated.a
                    var index = 0
                    do {
                        val child = (content[index] as y1.d0_2).S.s!!
                        val previous = child.B
                        val current = child.C
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.w0()
                        }
                    } while (++index < updatedCount)
                }
                node.k(y1.h0_2.c)
                return Unit
            }
            10 -> {
                // Kinds 10 and 11 need two invocations: the first only sets third to true, and one
                // made while it is already true sends the delete action and the model id to first.
                // Nothing here sets it back to false.
                val isRefreshing = this.third as o0.i1_2<Any?>
                if (!(isRefreshing.getValue() as Boolean)) {
                    isRefreshing.setValue(true)
                } else {
                    val invoke = this.first as Function2<ModelAction, String, Unit>
                    val model = this.second as ModelData
                    invoke.invoke(ModelAction.DELETE_BASE_MODEL, model.modelID)
                }
                return Unit
            }
            11 -> {
                // Same two-step flow for LoraModelData with DELETE_LORA_MODEL.
                val isRefreshing = this.third as o0.i1_2<Any?>
                if (!(isRefreshing.getValue() as Boolean)) {
                    isRefreshing.setValue(true)
                } else {
                    val invoke = this.first as Function2<ModelAction, String, Unit>
                    val model = this.second as LoraModelData
                    invoke.invoke(ModelAction.DELETE_LORA_MODEL, model.modelID)
                }
                return Unit
            }
            9 -> {
                // Kind 9 calls first with false before setDownloadStateAsync; second is only
                // type-checked.
                val invoke = this.first as Function1<Boolean, Unit>
                invoke.invoke(false)
                this.second as GenerationClient
                val permission = this.third as String
                GenerationClient.setDownloadStateAsync(3, permission)
                return Unit
            }
            20 -> {
                // Kinds 20 and 13 build their scope from sc.k0.b; kinds 14 and 17 take a ready
                // sc.b0_2 from first.
                z1.y0_2.m0(
                    z1.y0_2.b(sc.k0.b), null, 0,
                    CallbackTask(this.first as Function0<Unit>, this.second as Function0<Unit>, this.third as o0.i1_2<Any?>, null), 3
                )
                return Unit
            }
            13 -> {
                z1.y0_2.m0(
                    z1.y0_2.b(sc.k0.b), null, 0,
                    ShareImagesTask(this.first as Function2<Any?, Any?, Any?>, this.second as Context, this.third as o0.i1_2<Any?>, null), 3
                )
                return Unit
            }
            14 -> {
                z1.y0_2.m0(this.first as sc.b0_2, null, 0, DeleteAllImagesTask(this.second as Context, this.third as o0.i1_2<Any?>, null), 3)
                return Unit
            }
            // Kind 15 passes to first the value of the PageItem at second's k() index; an index
            // outside the list throws IndexOutOfBoundsException.
            15 -> {
                (this.first as Function1<Any?, Unit>).invoke(
                    (((this.third as o0.i1_2<Any?>).getValue() as List<*>)[(this.second as b0.k0).k()] as PageItem).value
                )
                return Unit
            }
            16 -> {
                // Nothing happens, and the text stays, when qc.i_2.w3 is true for it or the whole
                // string is already in first. That check comes before splitting, so with first =
                // [cat] the text cat does nothing, while cat,dog goes on to the split, where each
                // part is checked again after T3.
                val entered = this.third as o0.i1_2<Any?>
                if (!qc.i_2.w3(lb.q_2.x0(entered))) {
                    val existingValues = this.first as List<*>
                    if (!existingValues.contains(entered.getValue() as String)) {
                        // Both the split path and the single-entry path wrap entries with
                        // mb.o0_2.b, pass them to second and then clear the text.
                        if (qc.i_2.l3(entered.getValue() as String, ",")) {
                            val parts = qc.i_2.K3(entered.getValue() as String, arrayOf(",")) as List<String>
                            for (part in parts) {
                                val candidate = qc.i_2.T3(part).toString()
                                if (candidate.length > 0 && !existingValues.contains(candidate)) {
                                    (this.second as Function1<Any?, Unit>).invoke(mb.o0_2.b(6, candidate, false))
                                }
                            }
                            entered.setValue("")
                        } else {
                            (this.second as Function1<Any?, Unit>).invoke(
                                mb.o0_2.b(6, qc.i_2.T3(entered.getValue() as String).toString(), false)
                            )
                            entered.setValue("")
                        }
                    }
                }
                return Unit
            }
            6 -> {
                // Kind 6 forwards the canvas and the graphics layer to N0.
                val layoutState = this.first as y1.f1_2
                val canvas = this.second as h1.s_2
                val graphicsLayer = this.third as k1.a_2
                layoutState.N0(canvas, graphicsLayer)
                return Unit
            }
            4 -> {
                // Kind 4 only type-checks first; a g2.j_2 calls a() and then hands its a field to
                // third, a g2.i_2 only calls a(), and any other type does nothing.
                this.first as e0.k2_2
                val scope = (this.second as g2.d_2).a as g2.k_2
                val scrollScope = this.third as z1.g3_2
                if (scope is g2.j_2) {
                    scope.a()
                    try {
                        val velocity = scope.a
                        (scrollScope as z1.l1_2).a(velocity)
                    } catch (ignored: IllegalArgumentException) {
                        // values the handler rejects are ignored
                    }
                } else if (scope is g2.i_2) {
                    scope.a()
                }
                return Unit
            }
            7 -> {
                // Kind 7 removes second from the view's attach listeners and third from the
                // collection statics.j_2.c0 returns for that view.
                val view = this.first as z1.a_2
                val listener = this.second as k.d_2
                view.removeOnAttachStateChangeListener(listener)
                val attachedListener = this.third as aa.a_2
                statics.j_2.c0(view).a.remove(attachedListener)
                return Unit
            }
            17 -> {
                // The flag is set before z1.y0_2.m0 is called, so it is already true when
                // ListScrollTask is handed over.
                val isInvokingFile = this.second as o0.i1_2<Any?>
                isInvokingFile.setValue(true)
                z1.y0_2.m0(this.first as sc.b0_2, null, 0, ListScrollTask(this.third as z.f0_2, null), 3)
                return Unit
            }
            19 -> {
                val callback = this.first as Function0<*>
                val context = this.second as Context
                val intent = this.third as Intent
                // The callback runs before the activity starts; addFlags changes the Intent in
                // third itself, so the flag stays on it.
                callback.invoke()
                // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return Unit
            }
            8 -> {
                // Kind 8 runs second only when the bitmap is present; otherwise it shows a long
                // toast through the context in third.
                val contacts = this.first as Bitmap?
                if (contacts != null) {
                    (this.second as Function0<*>).invoke()
                } else {
                    Toast.makeText(this.third as Context, "Select base image first", Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            // Kind 21 runs first before passing the GalleryImage to second.
            21 -> {
                (this.first as Function0<*>).invoke()
                (this.second as Function1<Any?, Unit>).invoke(this.third as GalleryImage)
                return Unit
            }
            22 -> {
                val candidates = this.first as fd.g_2
                // Kind 22 keeps the given chain when b is absent or t1 returns null; each element
                // is then cast, so a certificate that is not an X509Certificate throws
                // ClassCastException.
                val trustFactory = candidates.b
                val chain = if (trustFactory != null) {
                    trustFactory.t1(this.third as String, this.second as List<Certificate>) ?: this.second as List<Certificate>
                } else {
                    this.second as List<Certificate>
                }
                return chain.map { element -> element as X509Certificate }
            }
            else -> {
                val candidates = this.first as fd.g_2
                // Every unlisted kind lands here; b must be set or !! throws NullPointerException,
                // and t1's result is returned as is.
                val trustFactory = candidates.b!!
                val chain = (this.second as fd.n_2).a()
                return trustFactory.t1((this.third as fd.a_2).i.d, chain)
            }
        }
    }
}
