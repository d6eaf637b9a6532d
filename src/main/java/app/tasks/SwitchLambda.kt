/*
 * Bundles many small callbacks into one class: caseId selects the branch, and receiver and
 * argument carry the two captured values, each cast to the type its branch needs. invoke returns a
 * value for cases 1, 2, 3, 5 and 7 and forwards 6 and 16 to performAction, which returns a
 * Boolean. Every other id goes to runAction and yields Unit. runAction holds the side-effecting
 * cases: state writes, tree walks, placement, accessibility updates, billing calls and activity
 * launches. The secondary constructor fixes caseId at 13, and ObservingDisposableNode.O passes id
 * 0 with a Ref that runAction fills.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.KeyEvent
import app.billing.BillingManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o0.*
import app.ui4.LoraModelData
import app.ui4.ModelData
import models.ModelType
import screens.ScreenState
import store.TaskQueue
import app.tasks.a2_2
import app.tasks.b2_2
import app.tasks.c2_2
import viewmodel.CountsViewModel
import c.W1
import e.*
import i6.*
import a1.*
import g1.*
import s2.*
import w1.*
import e1.*
import f1.*
import g2.*
import m2.*
import y1.*
import e2.*
import q0.*
import p.*
import b0.c

class SwitchLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Puts the ref in receiver and the node in argument, the order case 13 reads them.
     */
    constructor(layoutNode: y1.d0_2, ref: Ref.ObjectRef<Any?>) : this(13, ref, layoutNode)

    override fun invoke(): Any? {
        when (caseId) {
            1 -> {
                // The same receiver is cast to c2_2 and then to b2_2; the result is b2_2.a times
                // the width from H0, computed after H1 and I0 run on the marquee.
                val spacing = receiver as c2_2
                val marquee = argument as a2_2
                sc.c0_2.H1(marquee)
                marquee.I0()
                val width = marquee.H0()
                return m9.b_2.p2((spacing as b2_2).a * width)
            }

            2 -> {
                val value = (receiver as o0.o3_2<*>).value as b0.w_2
                val owner = argument as b0.k0
                // The item provider combines owner.c.f.value with the state's current value, and
                // both go into the returned b0.y_2.
                val itemProvider = a0.s0_2(owner.c.f.value as nc.g_2, value)
                return b0.y_2(owner, value, itemProvider)
            }

            3 -> {
                val rect = receiver as g1.d_2?
                var bounds: Any? = null
                // A non-null rect wins; otherwise bounds come from the coordinates only when M()
                // is true, and stay null when it is false.
                if (rect == null) {
                    val layoutCoordinates = argument as w1.t_2
                    if (layoutCoordinates.M()) {
                        bounds = m9.b_2.m0(0L, sc.c0_2.b2(layoutCoordinates.T()))
                    }
                } else {
                    bounds = rect
                }
                return bounds
            }

            5 -> {
                val textHolder = receiver as e0.k2_2?
                var text: g2.e_2?
                if (textHolder != null) {
                    val callbacks = textHolder.d
                    // With no callbacks the cached text c is reused. Otherwise the text is rebuilt
                    // from a, with each callback applied in list order to the builder scope, and
                    // the result is cached back into c.
                    if (callbacks.isEmpty()) {
                        text = textHolder.c
                    } else {
                        val builder = g2.c_2()
                        builder.b(textHolder.a)
                        val builderScope = e0.n1_2(builder)
                        val size = callbacks.size
                        for (index in 0 until size) {
                            @Suppress("UNCHECKED_CAST")
                            (callbacks[index] as (Any?) -> Any?).invoke(builderScope)
                        }
                        text = builder.f()
                    }
                    textHolder.c = text
                    if (text != null) {
                        return text
                    }
                }
                // Reached when the holder is null or its resolved text is null, so the argument
                // text is the fallback.
                text = argument as g2.e_2?
                return text
            }

            6 -> return performAction()

            7 -> {
                val manager = receiver as i0.o0_2
                @Suppress("UNCHECKED_CAST")
                val containerSize = ((argument as o0.i1_2<Any?>).value as s2.j_2).a
                val handlePosition = manager.i()
                if (handlePosition != null) {
                    var text: g2.e_2? = null
                    val textState = manager.d
                    if (textState != null) {
                        val layout = textState.a
                        if (layout != null) {
                            text = layout.a
                        }
                    }
                    // A missing handle position, text state or layout, or an empty text, falls
                    // through to the unspecified offset at the end.
                    if (text != null && text.length != 0) {
                        val draggingHandle = manager.p.value as e0.q0_2?
                        val mapping = if (draggingHandle == null) {
                            -1
                        } else {
                            // A null dragging handle maps to -1, which skips straight to the
                            // unspecified result.
                            i0.r0_2.`$SwitchMap$e0$q0_2`[draggingHandle.ordinal]
                        }
                        if (mapping != -1) {
                            val offset: Int
                            // Mappings 1 and 2 take the upper 32 bits of the packed selection, and
                            // 3 takes g0_2.c of it; any other mapping throws.
                            if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw b4.v_2(0)
                                }
                                offset = g2.g0_2.c(manager.m().b)
                            } else {
                                val selection = manager.m().b
                                offset = (selection shr 32).toInt()
                            }
                            val textState1 = manager.d
                            if (textState1 != null) {
                                val layoutResult = textState1.d()
                                if (layoutResult != null) {
                                    val textState2 = manager.d
                                    if (textState2 != null) {
                                        val layout = textState2.a
                                        if (layout != null) {
                                            val layoutText = layout.a
                                            if (layoutText != null) {
                                                // The offset is mapped through manager.b.d and
                                                // clamped to 0..text length before its line is
                                                // looked up.
                                                val transformed = lb.q_2.s1(manager.b.d(offset), 0, layoutText.length)
                                                val x = g1.c_2.d(layoutResult.d(handlePosition.a))
                                                val multiParagraph = layoutResult.a
                                                val line = multiParagraph.g(transformed)
                                                val lineLeft = multiParagraph.i(line)
                                                val lineRight = multiParagraph.j(line)
                                                // x is clamped between the line's i and j values,
                                                // whichever is smaller going first, so a line whose
                                                // i exceeds j still clamps correctly.
                                                val clampedX = lb.q_2.r1(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                                // The clamped point is kept when the size equals 0L
                                                // per j_2.a, or when x moved at most half the size's
                                                // upper 32 bits. With a half of 100, x 350 clamped
                                                // to 300 passes; x 450 clamped to 300 falls through.
                                                if (s2.j_2.a(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (containerSize shr 32).toInt() / 2)
                                                ) {
                                                    val lineTop = multiParagraph.l(line)
                                                    // The y coordinate sits midway between the line's l
                                                    // and e values: l 40 and e 60 give 50.
                                                    return g1.c_2(lb.q_2.H(clampedX, (multiParagraph.e(line) - lineTop) / 2 + lineTop))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Packed unspecified offset
                return g1.c_2(9205357640488583168L)
            }

            16 -> return performAction()

            else -> {
                // Every id not handled above runs only for its side effect, and the lambda still
                // returns Unit.
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Ref.ObjectRef<Any?>).element = sc.c0_2.o0(argument as ObservingDisposableNode, w1.v0_2.a)
            }

            4 -> {
                val newValue = receiver as m2.d0_2
                val selection = newValue.b
                @Suppress("UNCHECKED_CAST")
                val state = argument as o0.i1_2<Any?>
                // The write is skipped only when the selections match per g0_2.a and the c fields
                // are equal, so an identical value causes no state change.
                if (g2.g0_2.a(selection, (state.value as m2.d0_2).b)) {
                    val composition = (state.value as m2.d0_2).c
                    if (newValue.c == composition) {
                        return
                    }
                }
                state.value = newValue
            }

            8 -> {
                val composition = receiver as o0.p_2
                // The argument is only cast; b runs on the composition with both other parameters
                // null.
                argument as o0.d1_2
                o0.p_2.b(composition, null, null)
            }

            9 -> {
                val set = receiver as p.f0_2<*>
                val observer = argument as o0.d0_2
                val elements = set.b
                val metadata = set.a
                // Each metadata word covers eight one-byte slots; words 0 through size - 2 are
                // scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    // Visit every occupied slot described by the metadata words
                    while (true) {
                        var slot = metadata[i]
                        // A word that fails this mask test is skipped whole, without visiting its
                        // bytes.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex.
                            // Before it, i - lastIndex is negative, its inverse is non-negative,
                            // and the shift yields 0; at lastIndex the inverse is -1 and the shift
                            // yields 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A low byte under 128 marks a filled slot. Its element sits at
                                // the word index times 8 plus the byte position, so word 2, byte 3
                                // reads elements[19].
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (observer as o0.v_2).A(element)
                                }
                                slot = slot shr 8
                            }
                            // A word with fewer than eight slots is the last one, so the scan ends
                            // there.
                            if (count != 8) {
                                return
                            }
                        }
                        if (i == lastIndex) {
                            return
                        }
                        i++
                    }
                }
            }

            10 -> (receiver as e1.d_2).K.invoke(argument as e1.e_2?)
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Ref.ObjectRef<Any?>).element = (argument as f1.r_2).H0()
            }

            13 -> {
                val nodes = (argument as y1.d0_2).R
                @Suppress("UNCHECKED_CAST")
                val ref = receiver as Ref.ObjectRef<Any?>
                // The chain is walked only when bit 8 is set in nodes.e.d; nodes are followed
                // through their e links starting from nodes.d.
                if ((nodes.e.d and 8) != 0) {
                    // Walk the node chain, visiting nodes with kind bit 8 and their delegates
                    var node: a1.l_2? = nodes.d
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: a1.l_2? = node
                            var stack: q0.e_2<a1.l_2>? = null
                            while (current != null) {
                                if (current is y1.w1_2) {
                                    // When f0 is true, a fresh e2.i_2 with c set replaces whatever
                                    // earlier nodes stored. When i0 is true, b is set on the
                                    // current one. Each w1_2 then has T called with it.
                                    if (current.f0()) {
                                        val configuration = e2.i_2()
                                        ref.element = configuration
                                        configuration.c = true
                                    }
                                    if (current.i0()) {
                                        (ref.element as e2.i_2).b = true
                                    }
                                    current.T(ref.element as e2.i_2)
                                } else if ((current.c and 8) != 0 && current is y1.j_2) {
                                    // Only delegates with bit 8 count. A single match replaces
                                    // current, and the loop continues without a stack. A second
                                    // match pushes the first and every later match onto a stack of
                                    // initial capacity 16; for example, matching delegates A and C
                                    // push A, then C.
                                    var delegate: a1.l_2? = current.J
                                    var delegatesCount = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 8) != 0) {
                                            delegatesCount++
                                            if (delegatesCount == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = q0.e_2(arrayOfNulls<a1.l_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (delegatesCount == 1) {
                                        continue
                                    }
                                }
                                // After a leaf, or a delegating node with zero or several matches,
                                // the next node comes from J on the stack and may be null.
                                current = sc.c0_2.J(stack)
                            }
                        }
                        node = node.e
                    }
                }
            }

            14 -> {
                val measureScope = receiver as y1.n0_2
                val lookahead = measureScope.a().J
                // Placement uses the lookahead's D when J is non-null, and otherwise the
                // placementScope of the owner reached through g0_2.a.
                val placementScope = lookahead?.D
                    ?: (y1.g0_2.a(measureScope.a) as z1.b0_2).placementScope
                val layoutNode = argument as y1.l0_2
                val layerBlock = layoutNode.V
                val layer = layoutNode.W
                // A non-null layer goes to g1; otherwise k0 runs with the layer block, which is
                // null in the second branch. Every branch calls w0_2.c first and offsets the
                // position by placeable.e through h_2.d.
                when {
                    layer != null -> {
                        val placeable = measureScope.a()
                        val position = layoutNode.X
                        val zIndex = layoutNode.Y
                        w1.w0_2.c(placementScope, placeable)
                        placeable.g1(s2.h_2.d(position, placeable.e), zIndex, layer)
                    }

                    layerBlock == null -> {
                        val placeable = measureScope.a()
                        val position = layoutNode.X
                        val zIndex = layoutNode.Y
                        w1.w0_2.c(placementScope, placeable)
                        placeable.k0(s2.h_2.d(position, placeable.e), zIndex, null)
                    }

                    else -> {
                        val placeable = measureScope.a()
                        val position = layoutNode.X
                        val zIndex = layoutNode.Y
                        w1.w0_2.c(placementScope, placeable)
                        placeable.k0(s2.h_2.d(position, placeable.e), zIndex, layerBlock)
                    }
                }
            }

            // The block from d() runs only when it is non-null, receiving a p0_2 built around the
            // argument.
            15 -> (receiver as y1.t1_2).a.d()?.let { block ->
                val scope = y1.p0_2(argument as y1.q0_2)
                block.invoke(scope)
            }

            17 -> {
                val composeView = receiver as z1.b0_2
                val handler = composeView.`getAndroidViewsHandler$ui_release`()
                val holder = argument as u2.f_2
                // The view is detached first. Removing the holder from holderToLayoutNode returns
                // the layout node that keys the reverse map, so both maps lose the pair.
                // Importance 0 is the Android auto setting.
                handler.removeViewInLayout(holder)
                val layoutNodeToHolder = composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.setImportantForAccessibility(0)
            }

            18 -> {
                val scrollScope = receiver as z1.a3_2
                val horizontalRange = scrollScope.e
                val verticalRange = scrollScope.f
                val oldHorizontal = scrollScope.c
                val oldVertical = scrollScope.d
                // Each axis delta needs both a range and a recorded old value: old 10 and current
                // 25 give 15, and a missing side gives 0.
                val deltaX = if (horizontalRange != null && oldHorizontal != null) {
                    (horizontalRange.a.invoke() as Number).toFloat() - oldHorizontal
                } else 0f
                val deltaY =
                    if (verticalRange != null && oldVertical != null) (verticalRange.a.invoke() as Number).toFloat() - oldVertical else 0f
                // Only a nonzero delta leads to the work below. It refreshes the focused node's
                // screen bounds, invalidates d, records the ranges under the virtual id and passes
                // the layout node to w.
                if (deltaX != 0f || deltaY != 0f) {
                    val bridge = argument as z1.q0_2
                    val virtualId = bridge.B(scrollScope.a)
                    val focusedNode = bridge.o().g(bridge.n) as z1.c3_2?
                    if (focusedNode != null) {
                        // An IllegalStateException while computing or setting the bounds is
                        // swallowed, so the invalidate and range updates still run.
                        try {
                            val nodeInfo = bridge.o
                            if (nodeInfo != null) {
                                val rect: Rect = bridge.f(focusedNode)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    bridge.d.invalidate()
                    val scrolledNode = bridge.o().g(virtualId) as z1.c3_2?
                    scrolledNode?.a?.let { semanticsNode ->
                        semanticsNode.c?.let { layoutNode ->
                            if (horizontalRange != null) {
                                bridge.q.k(virtualId, horizontalRange)
                            }
                            if (verticalRange != null) {
                                bridge.r_3.k(virtualId, verticalRange)
                            }
                            bridge.w(layoutNode)
                        }
                    }
                }
                // Current values are stored on every call, so the next call measures its deltas
                // from here even when nothing was sent.
                if (horizontalRange != null) {
                    scrollScope.c = horizontalRange.a.invoke() as Float?
                }
                if (verticalRange != null) {
                    scrollScope.d = verticalRange.a.invoke() as Float?
                }
            }

            19 -> (receiver as l4.n_2).e(argument as k4.h_2?, false)
            20 -> {
                val manager = receiver as BillingManager
                // The subscription update passes the manager's userId along with the argument
                // string.
                manager.repository.updateSubscriptions(manager.userId, argument as String?)
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Any?).invoke(argument as ModelData?)
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?, Any?) -> Any?).invoke(ModelType.BASE, (argument as ModelData).modelName)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?, Any?) -> Any?).invoke(ModelType.LORA, (argument as LoraModelData).modelName)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val manager = (argument as o0.i1_2<Any?>).value as BillingManager
                val purchases = (receiver as app.account.AccountViewModel).pending as List<app.account.Purchases>
                // The pending purchases from the account view model go to billingClient.g inside a
                // SubscriptionChecker bound to this manager.
                manager.billingClient.g(app.billing.SubscriptionChecker(manager, purchases))
            }

            25 -> {
                // Hides the screen state first, then calls f(0) on the argument.
                @Suppress("UNCHECKED_CAST")
                ScreenState.setVisible(receiver as o0.i1_2<Any?>, false)
                (argument as o0.x2_2).f(0)
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                val state = argument as o0.i1_2<Any?>
                @Suppress("UNCHECKED_CAST")
                val previous = ScreenState.getViewModel(state).counts.d()!! as MutableMap<Any?, Any?>
                // The counts are copied, so the map handed to the view model is a separate object.
                // The entry's count is incremented in the copy, so 2 becomes 3; a missing key
                // throws on !!.
                val counts = LinkedHashMap<Any?, Any?>(previous)
                val entry = receiver as Map.Entry<*, *>
                val key = entry.key
                val current = counts[entry.key]!!
                counts[key] = (current as Number).toInt() + 1
                val model = state.value as CountsViewModel
                model.counts = androidx.lifecycle.g0_2(counts)
                @Suppress("UNCHECKED_CAST")
                previous.remove(entry.key)
            }

            27 -> {
                // The flag is set only on API 33 or newer, and only when a() is false.
                if (Build.VERSION.SDK_INT >= 33 && !(receiver as i6.d_2).a()) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as o0.i1_2<Any?>).value = true
                }
            }

            28 -> {
                val tasks = TaskQueue.tasks.d()!!
                // A non-empty task map sets the flag instead of launching; an empty one sends the
                // launcher a request carrying media type f.b_2.a.
                if ((tasks as Map<*, *>).isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (argument as o0.i1_2<Any?>).value = true
                } else {
                    val launcher = receiver as c.l_2
                    val mediaType = f.b_2.a
                    val request = e.k_2()
                    request.a = mediaType
                    launcher.W1(request)
                }
            }

            else -> (receiver as Context).startActivity((argument as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Case 6 wraps the action's e value in m2.l_2, hands it to u and reports true. Every other id
     * passes the key event to z1.b0_2.g and returns its result.
     */
    fun performAction(): Boolean = when (caseId) {
        6 -> {
            val onAction = (receiver as e0.e1_2).u
            val action = (argument as m2.m_2).e
            onAction.invoke(m2.l_2(action))
            true
        }

        else -> z1.b0_2.g(receiver as z1.b0_2, argument as KeyEvent)
    }
}
