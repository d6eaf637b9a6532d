/*
 * Implements many small one-argument callbacks in a single class: the integer kind chosen at
 * construction decides what invoke does with its argument and with the three captured values arg0
 * to arg2. invoke casts the argument to the type that kind expects and either handles it inline or
 * forwards it to a helper that groups kinds taking the same argument type: disposable effects,
 * drawing, error handling, URL lists, placement and lazy lists. No state is shared between
 * instances, but kind, the argument and arg0 to arg2 must match, because any other combination
 * fails with a ClassCastException. Kind 20 builds a new kind-19 instance, so an upload finishing
 * in one step feeds the request posted by the next.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.lambdas

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.generation.AppStorage
import app.generation.GenerationProcess
import app.generation.Launcher
import app.generation.RowItems
import app.generation.TagItems
import app.generation2.StatusCallback
import app.generation2.GenerationClient
import app.ui3.PendingFetchImageData
import app.history.ModelRowContent
import app.ui2.findTypeByRequestMode
import app.ui2.options
import app.ui.guide.GuideSingletons
import app.ui4.ModelData
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import y.*
import k4.*
import s2.*
import h1.*
import j1.*
import w1.*
import f1.*
import d1.*
import g2.*
import m2.*
import r2.*
import y1.*
import androidx.compose.ui.focus.*
import a1.*
import b.*
import i6.*
import r.*

// Single-argument lambda whose behaviour is chosen by [kind]; the captured values are held in arg0..arg2.
class DispatchingLambda(val arg0: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // Runs a disposable-effect setup for kinds 0, 1, 2, 11 and 17, and returns whatever the chosen
    // branch builds as its disposal result. Kinds 0 and 1 differ only in the callback type and in
    // the number passed to c.b_2, which is 1 for kind 0 and 2 for kind 1. Kind 17 falls into the
    // else branch.
    fun build(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val dispatcher = arg0 as b.g0_2
            val owner = arg1 as LifecycleOwner
            val callback = arg2 as c.h_2
            // The callback is registered with the dispatcher against the lifecycle owner before
            // its result object is built.
            dispatcher.a(owner, callback)
            c.b_2(callback, 1)
        }
        1 -> {
            val dispatcher = arg0 as b.g0_2
            val owner = arg1 as LifecycleOwner
            val callback = arg2 as c.q_2
            dispatcher.a(owner, callback)
            c.b_2(callback, 2)
        }
        2 -> {
            val visible = arg0 as c.u_2
            val transition = arg2 as r.v_2
            r.i_2(visible, arg1, transition)
        }
        11 -> {
            val holder = arg0 as x0.h_2
            // A key may be stored in holder.b only once. A second use while the key is still
            // present throws IllegalArgumentException with this message, before either map is
            // changed.
            require(!holder.b.containsKey(arg1)) { "Key $arg1 was used multiple times " }
            // After these two steps the key is gone from holder.a and maps to the new registry in
            // holder.b.
            holder.a.remove(arg1)
            val registry = arg2 as x0.g_2
            holder.b.put(arg1, registry)
            r.i_2(registry, holder, arg1)
        }
        else -> {
            // Reached by kind 17. The entry is appended to the shared entries collection before
            // the result is built, so the result sees the collection with the entry already in it.
            val entries = arg0 as c.u_2
            val entry = arg1 as k4.h_2
            entries.add(entry)
            val navigator = arg2 as l4.n_2
            r.i_2(navigator, entry, entries)
        }
    }

    // Draws text with one highlight range for kind 8, and an embedded Android view for kind 15,
    // which takes the else branch.
    fun drawContent(scope: j1.f_2) {
        when (kind) {
            8 -> {
                val state = arg0 as e0.e1_2
                // Nothing is drawn until a layout result exists, so an early frame without layout
                // paints neither highlight nor text.
                val layoutResult = state.d() ?: return
                val value = arg1 as m2.d0_2
                val offsetMapping = arg2 as m2.w_2
                val canvas = scope.I().a()
                val selectionPreview = (state.x.value as g2.g0_2).a
                val deletionPreview = (state.y.value as g2.g0_2).a
                val textLayout = layoutResult.a
                val highlightColor = state.w
                val paint = state.v
                // At most one range is highlighted, checked in a fixed order: the selection
                // preview, then the deletion preview, then the range in value.b. A range is drawn
                // only when g2.g0_2.b returns false for it.
                if (!g2.g0_2.b(selectionPreview)) {
                    paint.e(highlightColor)
                    a0.o_2.c(canvas, selectionPreview, offsetMapping, textLayout, paint)
                } else if (!g2.g0_2.b(deletionPreview)) {
                    val textColor = textLayout.a.b.b()
                    // 16L is the packed value of a color that is not set
                    val color = if (textColor != 16L) h1.w_2(textColor) else null
                    // When the text has no explicit color, the default h1.w_2.b is used as the
                    // base for the deletion tint.
                    val baseColor = color?.a ?: h1.w_2.b
                    // The deletion tint keeps the base color and multiplies the value from
                    // h1.w_2.e by 0.2. For example, 1.0 becomes 0.2 and 0.5 becomes 0.1.
                    paint.e(h1.w_2.c(baseColor, h1.w_2.e(baseColor) * 0.2f))
                    a0.o_2.c(canvas, deletionPreview, offsetMapping, textLayout, paint)
                } else if (!g2.g0_2.b(value.b)) {
                    paint.e(highlightColor)
                    a0.o_2.c(canvas, value.b, offsetMapping, textLayout, paint)
                }
                val layoutInput = textLayout.a
                // Clipping applies only when textLayout.d() is true and the input's f value is not
                // 3. Otherwise text may paint outside the layout bounds.
                val clip = textLayout.d() && layoutInput.f != 3
                if (clip) {
                    val size = textLayout.c
                    // The layout size is packed into a Long: the upper 32 bits give the width, and
                    // s2.j_2.b extracts the height. The clip rectangle starts at offset 0L, so a
                    // width of 200 yields a rectangle 200 wide from the origin.
                    val bounds = m9.b_2.m0(0L, lb.q_2.c0((size shr 32).toInt(), s2.j_2.b(size)))
                    // This call pairs with canvas.k() in the finally block, so the clip is undone
                    // even if drawing the text throws.
                    canvas.n()
                    canvas.clipRect(bounds)
                }
                val spanStyle = layoutInput.b.a
                // Each missing span attribute falls back to a default value, so the paragraph draw
                // below always receives non-null decoration, shadow and draw style.
                val decoration = spanStyle.m ?: r2.j_2.b
                val shadow = spanStyle.n ?: h1.r0_2.d
                val drawStyle = spanStyle.p ?: j1.i_2.a
                try {
                    val brush = spanStyle.a()
                    val foreground = spanStyle.a
                    // A brush takes priority over a solid color. When the foreground equals
                    // r2.l_2.a, alpha falls back to 1.0 on the brush path and the color falls back
                    // to h1.w_2.b on the color path.
                    if (brush != null) {
                        val alpha = if (foreground != r2.l_2.a) foreground.a() else 1.0f
                        g2.l_2.h(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground != r2.l_2.a) foreground.b() else h1.w_2.b
                        g2.l_2.g(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.k()
                    }
                }
            }
            else -> {
                // Kind 15 draws an Android view into the Compose canvas. arg0 and arg2 are cast to
                // the same holder type; the second cast is used as the View to draw.
                val holder = arg0 as u2.f_2
                val layoutNode = arg1 as y1.d0_2
                val view: View = arg2 as u2.f_2
                val canvas = scope.I().a()
                // A view whose visibility is GONE is skipped entirely. Otherwise holder.P stays
                // true for the duration of the native draw and is cleared afterwards.
                if (holder.view.visibility != View.GONE) {
                    holder.P = true
                    val owner = layoutNode.D as? z1.b0_2
                    // The view is drawn only when the layout node's owner is a z1.b0_2. For other
                    // owners, P is just set and cleared.
                    if (owner != null) {
                        val nativeCanvas = h1.d_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.P = false
                }
            }
        }
    }

    // Handles completion or failure for kind 18, kind 26, and every kind that invoke does not
    // list, which takes the else branch.
    fun onError(cause: Throwable?) {
        when (kind) {
            18 -> {
                arg0 as d6.e_2
                val observer = arg1 as ViewTreeObserver
                val listener = arg2 as d6.i_2
                // The pre-draw listener is removed only from a live observer. A dead observer
                // raises NullPointerException before removal.
                if (!observer.isAlive) {
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
            }
            // When arg0 is the sentinel uc.e_2.l, nothing happens. For any other value, this
            // branch always ends by throwing: ClassCastException if arg2 is non-null, otherwise
            // NullPointerException.
            26 -> if (arg0 !== uc.e_2.l) {
                (arg1 as uc.c_2).b
                // the captured element is expected to be null here
                if (arg2 != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            else -> {
                // The captured function and element go to z1.y0_2.z. Only when that returns an
                // exception is it reported to ob.x_2.q0 together with the captured context.
                val onUndelivered = arg0 as (Any?) -> Any?
                val context = arg2 as ac.h_2
                val exception = z1.y0_2.z(onUndelivered, arg1, null)
                if (exception != null) {
                    ob.x_2.q0(context, exception)
                }
            }
        }
    }

    // Consumes a list for kind 9, the second step of the image request for kind 19, and the first
    // step for kind 20, which is the else branch.
    fun onImageUrls(list: List<*>) {
        when (kind) {
            9 -> {
                val processor = arg0 as m2.i_2
                val onValueChange = arg1 as (Any?) -> Any?
                val session = (arg2 as Ref.ObjectRef<*>).element as m2.l0_2?
                val value = processor.a(list)
                // The session is updated only if it is still the one held in session.a.b. The
                // value-change callback runs in every case, stale session or not.
                if (session != null && session.a.b.get() == session) {
                    session.b.c(null, value)
                }
                onValueChange.invoke(value)
            }
            19 -> {
                // Only the first element of each list is used, and an empty list throws
                // IndexOutOfBoundsException. The captured list becomes input_face and the incoming
                // list becomes input_image.
                val faceUrls = arg0 as List<*>
                Log.d("ContentValues", "GenerationProcess: urls " + listOf(faceUrls[0] as String, list[0] as String))
                val process = arg1 as GenerationProcess
                val client = process.client
                val inputFace = faceUrls[0] as String
                val inputImage = list[0] as String
                val id = arg2 as String
                val modelName = options.findTypeByRequestMode(process.modelIndex).name
                // The image bitmap must be set by this point; a null bitmap throws
                // NullPointerException here, before any state changes.
                val sizeBitmap = process.imageBitmap!!
                val outputSize = Pair(sizeBitmap.width, sizeBitmap.height)
                // The pending snapshot records the request id, model name, output size taken from
                // the image bitmap, both bitmaps and the model index.
                val snapshot = PendingFetchImageData(
                    false, id, modelName, null, null, null, null, outputSize, null, process.modelIndex, "jpg",
                    process.faceBitmap, process.imageBitmap, false, null, null, null, null, 1, null, null, null, 0,
                    null, 133138777,
                )
                val params = linkedMapOf(
                    Pair("input_face", inputFace),
                    Pair("input_image", inputImage),
                    Pair("direct_link", true),
                )
                // The current map must be non-null. A copy with the snapshot added under its key
                // replaces the whole state holder rather than editing the old map in place. A
                // snapshot with an existing key overwrites the earlier one.
                val snapshots = GenerationClient.requestStates.value!!
                GenerationClient.requestStates = androidx.lifecycle.g0_2(snapshots.toMutableMap().also { it[snapshot.key] = snapshot })
                // The snapshot is registered in requestStates before the request is posted, and
                // the same snapshot object is handed to the StatusCallback.
                client.postRequest(params, "https://api.imagepipeline.io/faceswap/v1", StatusCallback(client, snapshot, 0))
            }
            else -> {
                val process = arg0 as GenerationProcess
                val uploader = process.uploader
                // The value uploaded here is the element of the captured ObjectRef, read at call
                // time.
                val faceUrls = listOf((arg1 as Ref.ObjectRef<*>).element)
                val id = arg2 as String
                // On completion the uploader invokes a new kind-19 instance. That instance holds
                // this call's list as arg0, so this list becomes input_face, and the result of
                // this upload becomes input_image.
                uploader.upload(faceUrls, DispatchingLambda(list, process, id, 19), Launcher(process, id, 1))
            }
        }
    }

    // Places one child for kinds 5, 6 and 7, converting stored offsets with measureScope.P before
    // placement.
    fun place(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        when (kind) {
            5 -> {
                val node = arg0 as y.x_2
                val placeable = arg1 as w1.x0_2
                val measureScope = arg2 as w1.m0_2
                if (node.K) {
                    w1.w0_2.f(scope, placeable, measureScope.P(node.I), measureScope.P(node.J))
                } else {
                    w1.w0_2.d(scope, placeable, measureScope.P(node.I), measureScope.P(node.J))
                }
            }
            6 -> {
                val node = arg0 as y.y_2
                val placeable = arg1 as w1.x0_2
                val measureScope = arg2 as w1.m0_2
                if (node.M) {
                    w1.w0_2.f(scope, placeable, measureScope.P(node.I), measureScope.P(node.J))
                } else {
                    w1.w0_2.d(scope, placeable, measureScope.P(node.I), measureScope.P(node.J))
                }
            }
            else -> {
                val placeable = arg0 as w1.x0_2
                val measureScope = arg1 as w1.m0_2
                val node = arg2 as y.b0_2
                // Kind 7 always places with w1.w0_2.d. The horizontal offset depends on the layout
                // direction through a(layoutDirection), while the vertical offset reads b
                // directly.
                val padding = node.I
                val layoutDirection = measureScope.layoutDirection
                w1.w0_2.d(
                    scope,
                    placeable,
                    measureScope.P((padding as y.a0_2).a(layoutDirection)),
                    measureScope.P((node.I as y.a0_2).b),
                )
            }
        }
    }

    // Adds content to a lazy list: kind 24 adds one item per list element, kind 25 adds a single
    // model row.
    fun buildLazyList(scope: androidx.compose.foundation.lazy.LazyListScope) {
        when (kind) {
            24 -> {
                val items = arg0 as List<*>
                // An empty list shows the shared empty placeholder instead of zero items.
                // Otherwise, a list of five adds five items built from the same item content.
                if (!items.isEmpty()) {
                    val size = items.size
                    val itemContent = l4.x_2(items, arg1 as MutableState<*>, arg2 as MutableState<*>, 1)
                    z.w_2.a(scope, size, w0.c_2(1924530715, itemContent, true))
                } else {
                    z.w_2.b(scope, GuideSingletons.emptyContent)
                }
            }
            else -> {
                val rowContent = ModelRowContent(arg0 as RowItems, arg1 as MutableState<*>, arg2 as (Any?, Any?) -> Any?, 1)
                z.w_2.b(scope, w0.c_2(1602970426, rowContent, true))
            }
        }
    }

    // Each kind casts its argument and returns either Unit or a computed value. Kinds sharing a
    // helper rely on that helper's own branch on kind, so renumbering a kind means updating both
    // places.
    override operator fun invoke(it: Any?): Any? = when (kind) {
        0 -> build(it as DisposableEffectScope)
        1 -> build(it as DisposableEffectScope)
        2 -> build(it as DisposableEffectScope)
        // Applies animated values to a graphics layer; a missing State stands for the default. The
        // scale state feeds both g and h, so a value of 0.5 sets both to 0.5.
        3 -> {
            val layer = it as h1.p0_2
            val alphaState = arg0 as State<*>?
            val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
            layer.a(alpha)
            val scaleState = arg1 as State<*>?
            layer.g(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            layer.h(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            val originState = arg2 as State<*>?
            layer.n(if (originState != null) (originState.value as h1.x0_2).a else h1.x0_2.b)
            Unit
        }
        // Chooses a transform origin by the ordinal of the state. Ordinal 0 prefers the enter
        // value and then the exit value; ordinal 2 prefers exit and then enter; ordinal 1 uses
        // arg0. Any other ordinal throws. If nothing is found, h1.x0_2.b is used, so ordinal 2
        // with no exit but an enter value yields the enter's b.
        4 -> {
            var origin: h1.x0_2? = null
            when ((it as r.g0_2).ordinal) {
                0 -> {
                    val enter = (arg1 as r.p0_2).a.b
                    if (enter != null) {
                        origin = h1.x0_2(enter.b)
                    } else {
                        val exit = (arg2 as r.q0_2).a.b
                        if (exit != null) {
                            origin = h1.x0_2(exit.b)
                        }
                    }
                }
                1 -> origin = arg0 as h1.x0_2?
                2 -> {
                    val exit = (arg2 as r.q0_2).a.b
                    if (exit != null) {
                        origin = h1.x0_2(exit.b)
                    } else {
                        val enter = (arg1 as r.p0_2).a.b
                        if (enter != null) {
                            origin = h1.x0_2(enter.b)
                        }
                    }
                }
                else -> throw b4.v_2(0)
            }
            h1.x0_2(if (origin != null) origin.a else h1.x0_2.b)
        }
        5 -> {
            place(it as androidx.compose.ui.layout.Placeable.PlacementScope)
            Unit
        }
        6 -> {
            place(it as androidx.compose.ui.layout.Placeable.PlacementScope)
            Unit
        }
        7 -> {
            place(it as androidx.compose.ui.layout.Placeable.PlacementScope)
            Unit
        }
        8 -> {
            drawContent(it as j1.f_2)
            Unit
        }
        9 -> {
            onImageUrls(it as List<*>)
            Unit
        }
        // Kind 10 applies one text-field command, selected by the ordinal of arg0, to the
        // selection state passed in. Ordinals outside 0 to 46 do nothing.
        10 -> {
            val selection = it as i0.k0
            when ((arg0 as e0.w0_2).ordinal) {
                // Ordinals 0 and 1 are mirror images. A range for which g2.g0_2.b returns true
                // goes to the collapse function; otherwise the caret moves to one end of the
                // range, with selection.e() deciding which end and the two ordinals choosing
                // opposite ends.
                0 -> {
                    val collapse = s.n2_2.T
                    // The stored value in selection.e is cleared before the caret moves, even when
                    // the text is empty and nothing else happens.
                    selection.e.a = null
                    if (selection.g.a.length > 0) {
                        if (g2.g0_2.b(selection.f)) {
                            collapse.invoke(selection)
                        } else if (selection.e()) {
                            val start = g2.g0_2.f(selection.f)
                            selection.w(start, start)
                        } else {
                            val end = g2.g0_2.e(selection.f)
                            selection.w(end, end)
                        }
                    }
                }
                1 -> {
                    val collapse = s.n2_2.U
                    selection.e.a = null
                    if (selection.g.a.length > 0) {
                        if (g2.g0_2.b(selection.f)) {
                            collapse.invoke(selection)
                        } else if (selection.e()) {
                            val end = g2.g0_2.e(selection.f)
                            selection.w(end, end)
                        } else {
                            val start = g2.g0_2.f(selection.f)
                            selection.w(start, start)
                        }
                    }
                }
                2 -> selection.p()
                3 -> selection.h()
                4 -> selection.j()
                5 -> selection.m()
                6 -> selection.u()
                7 -> selection.r()
                8 -> selection.s()
                9 -> selection.t()
                // Ordinals 10 to 13 step the caret by -1 or +1 using layout c or layout i. They do
                // nothing on empty text or while that layout is null.
                10 -> if (selection.g.a.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.f(layout, -1)
                        selection.w(offset, offset)
                    }
                }
                11 -> if (selection.g.a.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.f(layout, 1)
                        selection.w(offset, offset)
                    }
                }
                12 -> if (selection.g.a.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.z(layout, -1)
                        selection.w(offset, offset)
                    }
                }
                13 -> if (selection.g.a.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.z(layout, 1)
                        selection.w(offset, offset)
                    }
                }
                14 -> {
                    selection.e.a = null
                    if (selection.g.a.length > 0) {
                        // Ordinal 14 puts the caret at offset 0, but only when there is text.
                        selection.w(0, 0)
                    }
                }
                15 -> selection.q()
                // Ordinals 16 to 18 act on the input held in arg1 rather than on the selection.
                16 -> (arg1 as e0.v1_2).b.d(false)
                17 -> (arg1 as e0.v1_2).b.o()
                18 -> (arg1 as e0.v1_2).b.f()
                19 -> {
                    // Ordinals 19 to 24 ask the selection for a command list and hand it to the
                    // input only when one is returned.
                    val commands = selection.y(s.n2_2.V)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                20 -> {
                    val commands = selection.y(s.n2_2.W)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                21 -> {
                    val commands = selection.y(e0.u1_2.b)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                22 -> {
                    val commands = selection.y(e0.u1_2.c)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                23 -> {
                    val commands = selection.y(e0.u1_2.d)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                24 -> {
                    val commands = selection.y(e0.u1_2.e)
                    if (commands != null) {
                        (arg1 as e0.v1_2).a(commands)
                    }
                }
                25 -> {
                    selection.e.a = null
                    val text = selection.g
                    if (text.a.length > 0) {
                        // Ordinal 25 selects the whole text, so a five-character text yields the
                        // range from 0 to 5. Empty text is left alone.
                        selection.w(0, text.a.length)
                    }
                }
                26 -> {
                    // Ordinals 26 to 41 repeat earlier moves followed by selection.v(). For
                    // example, 28 to 31 match 10 to 13, 32 matches 14, and 33 matches 15.
                    selection.g()
                    selection.v()
                }
                27 -> {
                    selection.o()
                    selection.v()
                }
                28 -> {
                    if (selection.g.a.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.f(layout, -1)
                            selection.w(offset, offset)
                        }
                    }
                    selection.v()
                }
                29 -> {
                    if (selection.g.a.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.f(layout, 1)
                            selection.w(offset, offset)
                        }
                    }
                    selection.v()
                }
                30 -> {
                    if (selection.g.a.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.z(layout, -1)
                            selection.w(offset, offset)
                        }
                    }
                    selection.v()
                }
                31 -> {
                    if (selection.g.a.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.z(layout, 1)
                            selection.w(offset, offset)
                        }
                    }
                    selection.v()
                }
                32 -> {
                    selection.e.a = null
                    if (selection.g.a.length > 0) {
                        selection.w(0, 0)
                    }
                    selection.v()
                }
                33 -> {
                    selection.q()
                    selection.v()
                }
                34 -> {
                    selection.h()
                    selection.v()
                }
                35 -> {
                    selection.p()
                    selection.v()
                }
                36 -> {
                    selection.j()
                    selection.v()
                }
                37 -> {
                    selection.m()
                    selection.v()
                }
                38 -> {
                    selection.u()
                    selection.v()
                }
                39 -> {
                    selection.r()
                    selection.v()
                }
                40 -> {
                    selection.s()
                    selection.v()
                }
                41 -> {
                    selection.t()
                    selection.v()
                }
                42 -> {
                    selection.e.a = null
                    if (selection.g.a.length > 0) {
                        // Ordinal 42 collapses the caret to the position that g2.g0_2.c derives
                        // from the current range.
                        val offset = g2.g0_2.c(selection.f)
                        selection.w(offset, offset)
                    }
                }
                43 -> {
                    val input = arg1 as e0.v1_2
                    // Ordinal 43: when input.e is false, a newline is committed as an edit;
                    // otherwise the l value is wrapped in m2.l_2 and passed to the u callback.
                    if (!input.e) {
                        input.a(listOf(m2.a_2("\n", 1)))
                    } else {
                        input.a.u.invoke(m2.l_2(input.l))
                    }
                }
                44 -> {
                    val input = arg1 as e0.v1_2
                    if (!input.e) {
                        // Ordinal 44 commits a tab when input.e is false; otherwise it sets the
                        // captured flag to false.
                        input.a(listOf(m2.a_2("\t", 1)))
                    } else {
                        (arg2 as Ref.BooleanRef).element = false
                    }
                }
                45 -> {
                    val input = arg1 as e0.v1_2
                    val history = input.h
                    if (history != null) {
                        // Undo first records the current text and selection in the history, then
                        // steps back from that newest node.
                        history.a(m2.d0_2.a(selection.h, selection.g, selection.f, 4))
                    }
                    val undoHistory = input.h
                    if (undoHistory != null) {
                        var restored: m2.d0_2? = null
                        val current = undoHistory.b
                        // The newest node moves to the redo stack only if an older node exists,
                        // and its text length is subtracted from d. For example, with d at 30 and
                        // 12 characters, d becomes 18. A single-node history restores nothing.
                        if (current != null) {
                            val previous = current.b as l.t_2?
                            if (previous != null) {
                                undoHistory.b = previous
                                undoHistory.d -= (current.c as m2.d0_2).a.a.length
                                val currentValue = current.c as m2.d0_2
                                val redoStack = undoHistory.c
                                undoHistory.c = l.t_2(3, redoStack, currentValue)
                                restored = previous.c as m2.d0_2
                            }
                        }
                        if (restored != null) {
                            // The restored older value goes back to the field through input.k.
                            input.k.invoke(restored)
                        }
                    }
                }
                46 -> {
                    val input = arg1 as e0.v1_2
                    val history = input.h
                    if (history != null) {
                        var restored: m2.d0_2? = null
                        val redoTop = history.c
                        // Redo pops the top of the redo stack, pushes it onto the undo stack and
                        // adds its length to d. With d at 18 and 7 characters, d becomes 25. An
                        // empty redo stack restores nothing.
                        if (redoTop != null) {
                            history.c = redoTop.b as l.t_2?
                            val redoValue = redoTop.c as m2.d0_2
                            val undoStack = history.b
                            history.b = l.t_2(3, undoStack, redoValue)
                            val length = history.d
                            history.d = redoValue.a.a.length + length
                            restored = redoTop.c as m2.d0_2
                        }
                        if (restored != null) {
                            input.k.invoke(restored)
                        }
                    }
                }
                else -> {}
            }
            Unit
        }
        11 -> build(it as DisposableEffectScope)
        // Kind 12 visits each drop target when a drag starts. Targets with H false are skipped
        // along with their subtree.
        12 -> {
            var action = y1.y1_2.ContinueTraversal
            val target = it as d1.e_2
            if (!target.H) {
                action = y1.y1_2.SkipSubtreeAndContinueTraversal
            } else {
                // A target must not still hold a session from an earlier drag. If it does, the
                // error is logged and a NullPointerException is thrown.
                if (target.J != null) {
                    statics.j_2.L0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    throw NullPointerException()
                }
                // The target asks y1.h0_2.X whether it accepts the event. An accepting target is
                // added to the owner's drag-and-drop manager set.
                target.J = y1.h0_2.X.invoke(arg0 as d1.b_2) as d1.d_2?
                val accepted = target.J != null
                if (accepted) {
                    ((sc.c0_2.K1(arg1 as d1.e_2) as z1.b0_2).getDragAndDropManager() as z1.b2_2).b.add(target)
                }
                val anyAccepted = arg2 as Ref.BooleanRef
                // The flag is an OR across all visited targets. For three targets where only the
                // second accepts, it ends true and stays true.
                anyAccepted.element = anyAccepted.element || accepted
            }
            action
        }
        13 -> {
            var action = y1.y1_2.ContinueTraversal
            val node = it as y1.z1_2
            val target = node as d1.e_2
            var hit = false
            // Kind 13 considers only targets already registered with the manager, and tests
            // whether the event position falls inside the target.
            if (((sc.c0_2.K1(arg1 as d1.e_2) as z1.b0_2).getDragAndDropManager() as z1.b2_2).b.contains(target)) {
                val event = arg2 as d1.b_2
                if (lb.q_2.D0(target, lb.q_2.H(event.a.x, event.a.y))) {
                    hit = true
                }
            }
            if (hit) {
                (arg0 as Ref.ObjectRef<Any?>).element = node
                action = y1.y1_2.CancelTraversal
            }
            action
        }
        14 -> {
            val focusTarget = it as f1.r_2
            var result = false
            // Kind 14 returns false for the node in arg0. Reaching the root's f node throws; any
            // other node returns the captured predicate's result.
            if (focusTarget != arg0 as f1.r_2?) {
                if (focusTarget == (arg1 as androidx.compose.ui.focus.b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                result = (arg2 as (Any?) -> Any?).invoke(focusTarget) as Boolean
            }
            result
        }
        15 -> {
            drawContent(it as j1.f_2)
            Unit
        }
        16 -> {
            val entry = it as k4.h_2
            var result: Any? = null
            // Kind 16 yields null unless the entry's destination is a k4.v_2 and the navigator
            // returns a destination for it.
            val destination = entry.b as? k4.v_2
            if (destination != null) {
                val navigator = arg0 as k4.j0
                entry.c()
                // the captured options are expected to be null here
                if (arg2 != null) {
                    throw ClassCastException()
                }
                val navigated = navigator.c(destination)
                if (navigated != null) {
                    // An unchanged destination reuses the entry. A different one gets a new entry
                    // built through navigator.b(), carrying arguments produced from entry.c().
                    result = if (navigated == destination) {
                        entry
                    } else {
                        navigator.b().b(navigated, navigated.b(entry.c()))
                    }
                }
            }
            result
        }
        17 -> build(it as DisposableEffectScope)
        18 -> {
            onError(it as Throwable?)
            Unit
        }
        19 -> {
            onImageUrls(it as List<*>)
            Unit
        }
        20 -> {
            onImageUrls(it as List<*>)
            Unit
        }
        21 -> {
            val modelData = it as ModelData
            val selected = arg1 as MutableState<ModelData>
            // Kind 21 compares model ids before assigning. Re-selecting the same id refreshes the
            // value and sets the flag in arg2. A different id updates the value and calls arg0
            // with false.
            if (selected.value.modelID == modelData.modelID) {
                selected.value = modelData
                (arg2 as MutableState<Boolean>).value = true
            } else {
                selected.value = modelData
                (arg0 as (ModelData, Boolean) -> Any?).invoke(modelData, false)
            }
            Unit
        }
        22 -> {
            // Kind 22: true calls b() on the i6.d_2 held in arg0; false writes a text file to the
            // app's other-data directory. In both cases the MutableState in arg2 is set to false
            // afterwards.
            if (it as Boolean) {
                ((arg0 as i6.a_2) as i6.d_2).b()
            } else {
                val activity = arg1 as Activity
                AppStorage.writeText(
                    File(AppStorage.getOtherDataDir(activity), "/neverAskNotificationPermissionAgain.txt"),
                    "redundant",
                )
            }
            (arg2 as MutableState<Boolean>).value = false
            Unit
        }
        23 -> {
            val text = it as String
            // Kind 23 ignores input that is exactly one newline. Any other non-blank text ending
            // in a newline commits what is already stored in the field, not the new text.
            if (text != "\n") {
                if (text.isNotBlank() && text[text.length - 1].toString() == "\n") {
                    val input = arg2 as MutableState<String>
                    // A blank field or a tag already in the list is not added, and the field keeps
                    // its text. For example, with "cat" stored and not yet listed, "cat\n" adds
                    // "cat" and clears the field.
                    if (input.value.isNotBlank() && !(arg0 as List<*>).contains(input.value)) {
                        (arg1 as (Any?) -> Any?).invoke(TagItems.create(6, input.value, false))
                        input.value = ""
                    }
                } else {
                    (arg2 as MutableState<String>).value = text
                }
            }
            Unit
        }
        24 -> {
            buildLazyList(it as androidx.compose.foundation.lazy.LazyListScope)
            Unit
        }
        25 -> {
            buildLazyList(it as androidx.compose.foundation.lazy.LazyListScope)
            Unit
        }
        26 -> {
            onError(it as Throwable?)
            Unit
        }
        else -> {
            // Every kind not listed above, including 27 and beyond, ends in the else branch of
            // onError.
            onError(it as Throwable?)
            Unit
        }
    }
}
