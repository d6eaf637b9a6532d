/*
 * Packs many callbacks into one Function1: kind chooses a body, and each body casts the five
 * untyped slots to the types it expects, so what a slot holds depends entirely on kind. invoke
 * dispatches on kind, and the helpers provide (kinds 0 and 4), lazyRowContent (kind 6 and kinds
 * outside 0 to 10) and submitPassword (kinds 7 and 10) switch on kind again. The typed secondary
 * constructors reorder their arguments into the slots the matching branch reads.
 */
package app.ui.lambdas

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.AccountViewModel
import app.account.PasswordFetchCoroutine
import app.ui4.ModelData
import app.dispatch.Coroutines
import app.ui6.ScreenLambda
import app.ui2.ModelPickerContent
import app.ui2.ComposeUtils
import app.ui3.ImageTracker
import app.ui3.ImageGenerationStarter
import kotlin.jvm.internal.Ref
import o0.*
import e.*
import k4.*
import g1.*
import s2.*
import h1.*
import j1.*
import g2.*
import m2.*
import v2.*
import y1.*

// Several lambda bodies share this class; `kind` selects which one runs.
class CompositeLambda(
    @JvmField val state: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val options: Any?,
    @JvmField val content: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    // Fixes kind 2: text goes to callbacks, and the three flags land in extra, options and
    // content, the order in which the kind 2 branch layers them.
    constructor(
        textState: e0.k2_2,
        text: g2.d_2,
        firstEnabled: MutableState<Boolean>,
        secondEnabled: MutableState<Boolean>,
        thirdEnabled: MutableState<Boolean>
    ) : this(textState, text, secondEnabled, thirdEnabled, firstEnabled, 2)

    // Fixes kind 6; selected and model are swapped into options and callbacks to match the casts
    // in lazyRowContent.
    constructor(
        values: Map<String, Float>,
        selected: String,
        model: ModelData,
        labels: Map<String, String>,
        selection: MutableState<Set<String>>
    ) : this(values, model, selected, labels, selection, 6)

    // Fixes kind 4, the popup branch of provide, with tag in options and popupConfig in content.
    constructor(
        popup: v2.n_2,
        onUpdate: Function0<Unit>,
        popupConfig: v2.r_2,
        tag: String,
        direction: s2.k_2
    ) : this(popup, onUpdate, tag, popupConfig, direction, 4)

    // Takes the DisposableEffectScope for kinds 0 and 4 and returns a ResultWrapper over the
    // object it set up, with 0 or 9 as the wrapper's second argument.
    fun provide(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val holder = state as InitLambda
                val registry = callbacks as e.h_2
                val key = options as String
                val contract = content as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
                val onResult = extra as State<*>
                // The value returned by c is stored in holder.registration before holder is
                // wrapped, so the wrapper receives a holder that already carries it.
                holder.registration = registry.c(key, contract, aa.a_2(onResult, 0))
                return ResultWrapper(holder, 0)
            }
            else -> {
                val popup = state as v2.n_2
                val params: WindowManager.LayoutParams = popup.J
                // The popup is added through popup.I with the WindowManager.LayoutParams from J
                // before k receives the update callback, config, tag and direction.
                popup.I.addView(popup, params)
                popup.k(callbacks as Function0<Unit>, content as v2.r_2, options as String, extra as s2.k_2)
                return ResultWrapper(popup, 9)
            }
        }

    }



    override fun invoke(o: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> return provide(o as DisposableEffectScope)
            1 -> {
                val drawScope = o as y1.f0_2
                drawScope.a()
                // a() on the draw scope is always called, but nothing further happens when the
                // alpha read from state is exactly 0.
                val alpha = (state as g0.o_2).b.e()
                if (alpha != 0.0f) {
                    val offsetMapping = callbacks as m2.w_2
                    val selection = (options as m2.d0_2).b
                    val rangeConstant = g2.g0_2.c
                    // Only the high 32 bits of the packed value are used: for (7L shl 32) or 12
                    // the mapped offset is d(7).
                    val offset = offsetMapping.d((selection shr 32).toInt())
                    val layoutProxy = (content as e0.e1_2).d()
                    val layoutResult = layoutProxy?.a
                    val rect = if (layoutResult != null) {
                        layoutResult.c(offset)
                    } else {
                        // Without a layout result the rectangle is all zeros, so x starts at half.
                        g1.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = drawScope.C(e0.s1_2.a)
                    var half = cursorWidth / 2
                    // x is clamped to the range [half, limit]; e.g. rect.a 99, cursorWidth 4 and a
                    // limit base of 100 give x = 101, capped to 98.
                    var x = rect.a + half
                    val limit = g1.f_2.d(drawScope.e()) - half
                    if (x > limit) {
                        x = limit
                    }
                    // From here half holds the final x: the capped x, or half itself when the
                    // capped x falls below it.
                    if (!(x < half)) {
                        half = x
                    }
                    val start = ComposeUtils.offsetOf(half, rect.b).a
                    val end = ComposeUtils.offsetOf(half, rect.d).a
                    j1.f_2.r0(drawScope, extra as h1.q_2, start, end, cursorWidth, 0, alpha, 432)
                }
                return result
            }
            2 -> {
                val builderScope = o as e0.n1_2
                val annotated = callbacks as g2.d_2
                // Three flags add style layers in order: extra, then options, then content. Each
                // step passes the enabled layer's style, or null when its flag is off, to e on the
                // previous result and keeps the outcome when it is non-null; when the previous
                // result is null, the layer's own style carries on.
                val baseStyles = (annotated.a as g2.k_2).b()
                val baseStyle: g2.a0_2? = baseStyles?.a
                val firstEnabled = (extra as State<Boolean>).value
                val item = annotated.a
                var firstStyle: g2.a0_2? = null
                if (firstEnabled) {
                    val styles = (item as g2.k_2).b()
                    if (styles != null) {
                        firstStyle = styles.b
                    }
                }
                if (baseStyle != null) {
                    val combined = baseStyle.e(firstStyle)
                    if (combined != null) firstStyle = combined
                }
                var secondStyle: g2.a0_2? = null
                if ((options as State<Boolean>).value) {
                    val styles = (item as g2.k_2).b()
                    if (styles != null) {
                        secondStyle = styles.c
                    }
                }
                if (firstStyle != null) {
                    val combined = firstStyle.e(secondStyle)
                    if (combined != null) secondStyle = combined
                }
                var thirdStyle: g2.a0_2? = null
                if ((content as State<Boolean>).value) {
                    val styles = (item as g2.k_2).b()
                    if (styles != null) {
                        thirdStyle = styles.d
                    }
                }
                if (secondStyle != null) {
                    val combined = secondStyle.e(thirdStyle)
                    if (combined != null) thirdStyle = combined
                }

                if (thirdStyle != null) {
                    // Nothing is added unless some layer produced a style; the style is applied
                    // from annotated.b to annotated.c.
                    builderScope.a.a(thirdStyle, annotated.b, annotated.c)
                }
                return result
            }
            3 -> {
                val textScope = o as g0.g0_2
                val value = state as m2.d0_2
                val node: g0.b0_2? = (callbacks as g0.f_2).a
                val config = options as m2.m_2
                val onValue = content as Function1<Any?, Unit>
                val onAction = extra as Function1<Any?, Unit>
                // Copies the value, config and both callbacks into the scope; the three
                // node-derived fields become null when the node is absent.
                textScope.h = value
                textScope.i = config
                textScope.c = onValue
                textScope.d = onAction
                textScope.e = if (node != null) (node as g0.z_2).J else null
                textScope.f = if (node != null) (node as g0.z_2).K else null
                textScope.g = if (node != null) sc.c0_2.o0(node as g0.z_2, z1.w1_2.q) as z1.i3_2 else null
                return result
            }
            4 -> return provide(o as DisposableEffectScope)
            5 -> {
                val entry = o as k4.h_2
                (state as Ref.BooleanRef).element = true
                val list = callbacks as List<k4.h_2>
                val indexOf = list.indexOf(entry)
                val list1: List<k4.h_2> =
                    if (indexOf != -1) {
                        val counter = options as Ref.IntRef
                        val from = counter.element
                        val to = indexOf + 1
                        // Hands out the slice from the last consumed position through this entry
                        // and advances the counter, so successive calls get consecutive batches;
                        // e.g. counter 2 with the entry at index 4 yields indices 2 to 4 and
                        // leaves the counter at 5.
                        val subList = list.subList(from, to)
                        counter.element = to
                        subList
                    } else {
                        // An entry missing from the list yields an empty batch and leaves the
                        // counter unchanged.
                        emptyList()
                    }
                (content as k4.n_2).a(entry.b, extra as Bundle, entry, list1)
                return result
            }
            6 -> {
                lazyRowContent(o as androidx.compose.foundation.lazy.LazyListScope)
                return result
            }
            7 -> {
                submitPassword(o as String?)
                return result
            }
            8 -> {
                val intValue = (o as Number).toInt()
                (content as MutableState<Boolean>).value = true
                (extra as o0.x2_2).f(intValue)
                Coroutines.onSelect(state as Function0<Unit>, callbacks as Function0<Unit>, options as SelectionConfig)
                return result
            }
            9 -> {
                val history = o as ModelHistory
                val dispatcher = sc.k0.a
                z1.y0_2.m0(z1.y0_2.b(xc.s_2.a), null, 0,
                    ImageGenerationStarter(history, state as Function1<Any?, Unit>, callbacks as Context, options as MutableState<Boolean>, content as MutableState<Any?>, extra as MutableState<Any?>, null), 3)

                return result
            }
            10 -> {
                val s = o as String?
                submitPassword(s)
                return result
            }
            else -> {
                val scope = o as androidx.compose.foundation.lazy.LazyListScope
                lazyRowContent(scope)
                return result
            }
        }
    }

    // Builds a ModelPickerContent from the slots, whose types differ between kind 6 and the
    // remaining kinds, and passes it wrapped in w0.c_2 to z.w_2.b together with the list scope.
    fun lazyRowContent(scope: androidx.compose.foundation.lazy.LazyListScope) {
        when (kind) {

            6 -> {
                val pickerContent = ModelPickerContent(
                    state as Map<String, Float>,
                    options as String,
                    callbacks as ModelData,
                    content as Map<String, String>,
                    extra as MutableState<Any?>
                )
                val singletons = w0.d_2.a
                z.w_2.b(scope, w0.c_2(-978396864, pickerContent, true))
            }

            else -> {
                val pickerContent = ModelPickerContent(
                    state as o0.i1_2<Any?>,
                    callbacks as o0.i1_2<Any?>,
                    options as ic.c_2,
                    content as Function0<Unit>,
                    extra as ic.c_2
                )
                val singletons = w0.d_2.a
                z.w_2.b(scope, w0.c_2(-1380740363, pickerContent, true))
            }
        }
    }

    fun submitPassword(s: String?) {
        when (kind) {
            7 -> {
                (callbacks as MutableState<String?>).value = s
                (options as MutableState<Boolean>).value = false
                // The callback in state runs only for a non-null value while the content flag is
                // set, and the content flag is cleared in every case; e.g. null still stores null
                // and clears both flags.
                if (s != null && (content as MutableState<Boolean>).value) {
                    ImageTracker.updateFlag(extra as MutableState<Boolean>, false)
                    (state as Function0<Unit>).invoke()
                }
                (content as MutableState<Boolean>).value = false
            }
            else -> {
                // Kind 10 needs a non-null string; null throws NullPointerException here, before
                // anything is launched.
                val passwordEntry = s!!
                val viewModel: AccountViewModel = state as AccountViewModel
                // The ScreenLambda built with kind 3 goes, together with the view model, into
                // PasswordFetchCoroutine, which is launched through z1.y0_2.m0 on sc.k0.b.
                val screenLambda = ScreenLambda(passwordEntry, callbacks as account.AccountViewModel, options as Context, viewModel, content as MutableState<Int>, extra as o0.f1_2, 3)
                z1.y0_2.m0(z1.y0_2.b(sc.k0.b), null, 0, PasswordFetchCoroutine(viewModel, screenLambda, null), 3)
            }
        }
    }


}
