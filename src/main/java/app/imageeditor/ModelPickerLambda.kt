/*
 * Dispatches on caseIndex and reads its eight loosely typed fields differently in each case. Case
 * 0 assigns z values to back-stack transitions and builds an f0_2 from the enter, exit and size
 * lambdas. Case 1 writes values derived from layout coordinates into states, plus a scale
 * percentage. Case 2 reacts to a Boolean subscription result, and any other value launches
 * TabSwitchCoroutine. Each constructor must supply fields whose types match the case it selects,
 * or the casts fail.
 */
package app.imageeditor

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import app.filter.FilterItem
import app.ui.compose.ComposeNodeFactory
import app.ui.compose.ContentScope
import app.ui3.ImageTracker
import app.ui3.ImageSource
import app.ui3.TabSwitchCoroutine
import app.ui4.ModelData
import app.compose.local.Builders
import o0.e1_2
import o0.f1_2
import o0.i1_2
import o0.o3_2
import o0.v2_2
import app.ui.compose.c1_2
import app.ui.compose.f0_2
import app.ui.compose.p0_2
import app.ui.compose.q0_2
import o0.*
import g1.*
import s2.*
import w1.*

@Suppress("UNCHECKED_CAST")
class ModelPickerLambda private constructor(
    private val caseIndex: Int,
    private val callback: Any?,
    private val activity: Any?,
    private val selectionState: i1_2<*>,
    private val modelState: Any?,
    private val pendingState: Any?,
    private val itemsMap: Any?,
    private val itemsState: o3_2<*>
) : (Any?) -> Any? {

    // Takes caseIndex last but moves it to the front of the primary constructor; only this
    // argument decides which case runs later.
    constructor(
        callback: Any?,
        activity: Any?,
        selectionState: i1_2<*>,
        modelState: i1_2<*>,
        pendingState: i1_2<*>,
        itemsMap: i1_2<*>,
        itemsState: i1_2<*>,
        caseIndex: Int
    ) : this(caseIndex, callback, activity, selectionState, modelState, pendingState, itemsMap, itemsState)

    // Serves case 0: zIndices goes into callback, tracker into activity, gestureState into
    // selectionState, the three transition lambdas into modelState, pendingState and itemsMap, and
    // backStack into itemsState.
    constructor(
        zIndices: Map<*, *>,
        tracker: SelectionTracker,
        enterTransition: (ContentScope) -> Any,
        exitTransition: (ContentScope) -> Any,
        sizeTransform: (ContentScope) -> Any,
        backStack: o3_2<*>,
        gestureState: i1_2<*>
    ) : this(0, zIndices, tracker, gestureState, enterTransition, exitTransition, sizeTransform, backStack)

    override fun invoke(params: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = params as ContentScope
                val items = itemsState.value as List<*>
                val transitionScope = scope as ComposeNodeFactory
                // Only an initial item still in the back-stack list gets a stored z value and the
                // supplied lambdas; otherwise the fixed fallback with zIndex 0 is used.
                val contains = items.contains(transitionScope.initialItem())
                var zIndex = 0f
                val transform: f0_2
                if (contains) {
                    val zIndices = callback as MutableMap<Any?, Float>
                    // Keys are FilterItem ids; the first visit records 0f for the initial item so
                    // that later steps have a base.
                    val stored = zIndices[(transitionScope.initialItem() as FilterItem).id]
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(transitionScope.initialItem() as FilterItem).id] = 0f
                    }
                    // Same-id transitions keep the initial value. Otherwise the target goes one
                    // above when not popping and m9.b_2.Y(selectionState) is false, and one below
                    // in every other case. For example, an initial 2f gives 3f forward or 1f on a
                    // pop.
                    if ((transitionScope.targetItem() as FilterItem).id != (transitionScope.initialItem() as FilterItem).id) {
                        if (!((activity as SelectionTracker).popping.value as Boolean) && !m9.b_2.Y(selectionState)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // The target's value is saved so that the next transition starting from it
                    // reads the same number.
                    zIndices[(transitionScope.targetItem() as FilterItem).id] = zIndex
                    val enter = (modelState as (Any?) -> Any?).invoke(transitionScope) as p0_2
                    val exit = (pendingState as (Any?) -> Any?).invoke(transitionScope) as q0_2
                    val size = (itemsMap as (Any?) -> Any?).invoke(transitionScope) as c1_2
                    transform = f0_2(enter, exit, zIndex, size)
                } else {
                    transform = f0_2(p0_2.b, q0_2.b, 0f, c1_2(true, r.m_2.b))
                }
                transform
            }
            1 -> {
                val coordinates = params as w1.t_2
                val density = callback as s2.b_2
                val bitmap = activity as Bitmap
                val widthState = modelState as i1_2<Any?>
                val offsetXState = pendingState as i1_2<Any?>
                val offsetYState = itemsMap as i1_2<Any?>
                val scaleState = itemsState as e1_2
                val height = density.p0(s2.j_2.b(coordinates.T()))
                (selectionState as i1_2<Any?>).value = s2.e_2(height)
                // The upper 32 bits of the Long from coordinates.T() feed the width, and s2.j_2.b
                // of the same Long feeds the height.
                val width = density.p0((coordinates.T() shr 32).toInt())
                widthState.value = s2.e_2(width)
                val parent = coordinates.n()
                // With no parent from coordinates.n(), 0L goes to g1.c_2.d and g1.c_2.e in place
                // of the parent's result.
                val offsetX = density.s0(g1.c_2.d(parent?.u(coordinates, 0L) ?: 0L))
                offsetXState.value = s2.e_2(offsetX)
                val parentAgain = coordinates.n()
                val offsetY = density.s0(g1.c_2.e(parentAgain?.u(coordinates, 0L) ?: 0L))
                offsetYState.value = s2.e_2(offsetY)
                val ratio: Float
                val factor: Float
                // The scale is the percentage by which one width exceeds the other. Width 1200
                // against a 1000-wide bitmap gives 0.2 × 100 = 20, width 800 gives 100 × 0.25 =
                // 25, and equal widths give 0.
                if (density.p0((coordinates.T() shr 32).toInt()).toInt() > bitmap.width) {
                    ratio = (density.p0((coordinates.T() shr 32).toInt()) - bitmap.width) / bitmap.width
                    factor = 100f
                } else {
                    factor = (bitmap.width - density.p0((coordinates.T() shr 32).toInt())) /
                        density.p0((coordinates.T() shr 32).toInt())
                    ratio = 100f
                }
                (scaleState as v2_2).f(ratio * factor)
                Unit
            }
            2 -> {
                // With true and a selection, pending is set only when the model requires a
                // subscription. With true and no selection, callback runs and the selected index
                // resets to -1.
                if (params as Boolean) {
                    if (ImageTracker.selection(selectionState) != null) {
                        if (ImageTracker.model(modelState as i1_2<*>).requiresSubscription) {
                            ImageTracker.setPending(pendingState as i1_2<*>, true)
                        }
                    } else {
                        (callback as () -> Any?).invoke()
                        ImageTracker.setSelectedIndex(itemsMap as f1_2, -1)
                    }
                } else {
                    // With false, the state is marked restricted and a short toast shows a message
                    // that depends on whether the model needs at least a monthly plan.
                    ImageTracker.setRestricted(itemsState as i1_2<*>, true)
                    val modelSettings = modelState as i1_2<*>
                    val message = if (ImageTracker.model(modelSettings).requiresAtLeastMonthly) {
                        "Selected model requires at least a monthly subscription"
                    } else {
                        "Selected model requires a subscription"
                    }
                    Toast.makeText(activity as Activity, message, Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            else -> {
                // Every other caseIndex launches TabSwitchCoroutine in the captured scope, with
                // the pager state, the destination tab and the five captured states.
                val destinationTab = params as ImageSource
                val scope = callback as sc.b0_2
                val pagerState = activity as t.v2_2
                Builders.launch(
                    scope,
                    null,
                    0,
                    TabSwitchCoroutine(
                        pagerState,
                        destinationTab,
                        selectionState,
                        modelState as i1_2<*>,
                        pendingState as i1_2<*>,
                        itemsMap as i1_2<*>,
                        itemsState as i1_2<*>,
                        null
                    ),
                    3
                )
            }
        }
    }
}
