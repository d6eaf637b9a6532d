/*
 * Provides looping Compose loading animations and two helpers that run outside composition. Each
 * animation loops the same way: a LaunchedEffect waits, then flips a remembered target, which
 * changes the effect's own key so it relaunches. dispatchUnhandledKeyEvent keeps a per-root-view
 * manager in a view tag and, below SDK 28, routes a key event to the view stored for its key code.
 * createSavedStateHandle reads keyed values from creation extras, throwing when a required one is
 * absent, and stores each built object in a map keyed by a string so later calls with that key
 * reuse it.
 */
package ui

import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.w0_2
import androidx.lifecycle.f
import e4.a
import x4.b
import com.calbetix.elraria.R
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.random.Random
import kotlinx.coroutines.delay
import z1.h3_2
import n1.*

abstract class UiUtils : h3_2 {
    companion object {

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var cachedHelper: n1.e_2? = null

        /**
         * Each key is its own o9.b_2 instance, and createSavedStateHandle looks values up by these
         * exact objects, so callers must store extras under the same instances.
         */
        @JvmField
        val savedStateRegistryOwnerKey = o9.b_2()

        @JvmField
        val viewModelStoreOwnerKey = o9.b_2()

        @JvmField
        val argumentsKey = o9.b_2()

        @JvmField
        val extrasKey = o9.b_2()

        /**
         * Draws three canvases in a row, 15 dp apart, each sized by size dp; only the third takes
         * animatedValue in its modifier and borderWidth instead of 90f.
         */
        @JvmStatic
        @Composable
        fun LoadingTokenContent(
            color: Color = ui.theme.ThemeColorValues.silverGrey,
            size: Int = 40,
            duration: Long = 1000,
            borderWidth: Int = 0
        ) {
            Column(horizontalAlignment = o9.b_2.L) {
                // progress only ever holds 0f or 1f, and animatedValue tweens toward it over
                // duration milliseconds.
                val progress = remember { mutableFloatStateOf(0f) }
                val animatedValue by animateFloatAsState(
                    targetValue = progress.value,
                    animationSpec = tween(durationMillis = duration.toInt())
                )

                // Flips the target once the previous animation has had time to run
                LaunchedEffect(progress.value) {
                    // The delay equals the tween length, so each flip starts as the previous tween
                    // ends; with the default 1000 ms the value goes 0 to 1 and back every 2 s.
                    delay(duration)
                    progress.value = if (progress.value == 0f) 1f else 0f
                }

                Row {
                    Canvas(modifier = s.j_2.d(90f, Modifier.size(size.dp), color)) {}

                    Spacer(modifier = Modifier.width(15.dp))

                    Canvas(modifier = s.j_2.d(90f, Modifier.size(size.dp), color)) {}

                    Spacer(modifier = Modifier.width(15.dp))

                    Canvas(
                        modifier = s.j_2.d(
                            borderWidth.toFloat(),
                            androidx.compose.ui.draw.a_2.h(Modifier, animatedValue).size(size.dp),
                            color
                        )
                    ) {}
                }
            }
        }

        /**
         * Pulses a filled circle between zero and size dp, with a period of two animation
         * durations.
         */
        @JvmStatic
        @Composable
        fun AnimatedIndicator(size: Int, duration: Int? = null, color: Color) {
            val context = LocalContext.current
            val isAnimating by remember { mutableStateOf(true) }

            val targetSize = remember { mutableStateOf(0.dp) }
            // The duration is fixed at first composition: the given value, or a random one from
            // 500 to 1499 ms, since nextInt excludes its upper bound.
            val animationDuration = remember { mutableIntStateOf(duration ?: Random.nextInt(500, 1500)) }
            val animatedSize by animateDpAsState(
                targetValue = targetSize.value,
                animationSpec = tween(
                    durationMillis = if (isAnimating) animationDuration.value else 0,
                    easing = s.a0_2.b
                ),
                label = ""
            )
            animateColorAsState(
                targetValue = color,
                animationSpec = tween(
                    durationMillis = if (isAnimating) animationDuration.value else 0,
                    easing = s.a0_2.b
                ),
                label = ""
            )

            val cycle = remember { mutableIntStateOf(0) }

            // Each pass toggles the target size and restarts the effect through the counter
            LaunchedEffect(cycle.value) {
                if (isAnimating) {
                    delay(animationDuration.value.toLong())
                    // With size 40 and a 700 ms duration, the circle grows from 0 to 40 dp over
                    // 700 ms, then shrinks back over the next 700 ms.
                    targetSize.value = if (targetSize.value == 0.dp) size.dp else 0.dp
                    cycle.value++
                }
            }

            if (isAnimating) {
                // drawCircle's default radius is half the smaller side, centred, so the circle
                // fills a box that tracks animatedSize.
                Canvas(modifier = Modifier.size(animatedSize)) {
                    drawCircle(color)
                }
            }
        }

        @JvmStatic
        fun dispatchUnhandledKeyEvent(rootView: View, event: KeyEvent): Boolean {
            val field: Field? = i3.c0_2.a

            // On SDK 28 and above nothing is looked up and the method returns false.
            if (Build.VERSION.SDK_INT < 28) {
                val pendingViews = i3.b0_2.d
                // The manager is created lazily and kept in a root-view tag, so later events for
                // that root reuse the same instance and its key-code map.
                var manager = rootView.getTag(R.id.tag_unhandled_key_event_manager) as i3.b0_2?
                if (manager == null) {
                    manager = i3.b0_2()
                    rootView.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val currentEvent = manager.c
                // The last event is compared by identity through a weak reference, so a second
                // call with the same KeyEvent object skips routing and returns false.
                if (currentEvent == null || currentEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val viewsPressKey = manager.b
                    var targetView: WeakReference<View>? = null
                    // On key up the entry is removed once read, so a stored entry for key code 66
                    // is consumed by one up event; other actions only read it.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = viewsPressKey.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            targetView = viewsPressKey.valueAt(index)
                            viewsPressKey.removeAt(index)
                        }
                    }

                    if (targetView == null) {
                        targetView = viewsPressKey.get(event.keyCode)
                    }

                    if (targetView != null) {
                        val consumer = targetView.get()
                        if (consumer != null && consumer.isAttachedToWindow) {
                            i3.b0_2.b(consumer)
                        }
                        // True is returned whenever an entry existed, even if the view was
                        // collected or is detached and so was not handed to i3.b0_2.b.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Throws IllegalArgumentException when the owner, store or key string is missing from
         * extras.
         */
        @JvmStatic
        fun createSavedStateHandle(extras: e4.c_2): androidx.lifecycle.t0_2 {
            val values = extras.a
            val owner = values[savedStateRegistryOwnerKey] as x4.g_2?
                ?: throw IllegalArgumentException(
                    "CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`"
                )
            val store = values[viewModelStoreOwnerKey] as androidx.lifecycle.h1_2?
                ?: throw IllegalArgumentException(
                    "CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`"
                )
            // Arguments are optional; a null Bundle is passed on to v2.p_2.d as it is.
            val args = values[argumentsKey] as Bundle?
            val info = values[o9.b_2.a0] as String?
                ?: throw IllegalArgumentException(
                    "CreationExtras must have a value by `VIEW_MODEL_KEY`"
                )
            val registry = owner.b().b()
            // The registry from owner.b().b() must be a w0_2, otherwise an IllegalStateException
            // is thrown.
            val handles = registry as? w0_2
                ?: throw IllegalStateException(
                    "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call"
                )
            val provider = obtainSavedStateViewModel(store)
            // A second call with the same key string finds the stored object here and skips the
            // restore steps below.
            var viewModel = provider.b[info] as androidx.lifecycle.t0_2?
            if (viewModel == null) {
                val classes = androidx.lifecycle.t0_2.f
                handles.b()
                // The Bundle saved under this key is read and then removed from handles.c, so it
                // feeds at most one restore; when c becomes empty it is set to null.
                val value = handles.c?.getBundle(info)
                handles.c?.remove(info)
                val bundle = handles.c
                if (bundle != null && bundle.isEmpty) {
                    handles.c = null
                }
                viewModel = v2.p_2.d(value, args)
                // Stored under the key string so later calls with the same key return this object.
                provider.b[info] = viewModel
            }
            return viewModel
        }
    }
}
