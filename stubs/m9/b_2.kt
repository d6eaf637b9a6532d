// Stand-in: R8-merged static holder; here stdlib helpers (z2 throwOnFailure, X1 mapCapacity, o2/p2 roundToInt), Compose state getters/setter, m0 Rect, n2 resolveDefaults, f2 painterResource and navigation-compose's NavHost (X) and LocalOwnersProvider (P) with an explicit composer, handed on to the real ones; H1 = a library suspend function whose continuation is app/ui3/ResumeContinuation, which only the library calls, so it throws.
package m9

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.NavHost
import kotlin.math.roundToInt

object b_2 {
    /** a library suspend function (two arguments and its continuation) as R8 left its state machine in app/ui3/ResumeContinuation; only the library calls it */
    @JvmStatic
    fun H1(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("a library-internal suspend function")

    /** kotlin.ResultKt.throwOnFailure (internal in Kotlin, so through the Java stand-in support.Coroutines) */
    @JvmStatic
    fun z2(result: Any?) = support.Coroutines.throwOnFailure(result)

    /** Float.roundToInt */
    @JvmStatic
    fun p2(value: Float): Int = value.roundToInt()

    /** Double.roundToInt */
    @JvmStatic
    fun o2(value: Double): Int = value.roundToInt()

    /** kotlin.collections mapCapacity (@PublishedApi internal) */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun X1(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)

    /** Rect(offset, size); the offset comes as Offset's packed Long (x high, y low float bits) */
    @JvmStatic
    fun m0(offset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), size)

    /** Rect(offset, size) with the size too as its packed Long (width high, height low float bits) */
    @JvmStatic
    fun m0(offset: Long, size: Long): Rect =
        m0(offset, Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))

    /** resolveDefaults(style, direction) */
    @JvmStatic
    fun n2(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    // Getters of `by` delegated Compose states (State.getValue / FloatState.floatValue / IntState.intValue).
    @JvmStatic fun a1(state: FloatState): Float = state.floatValue
    @JvmStatic fun c1(state: FloatState): Float = state.floatValue
    @JvmStatic fun d1(state: FloatState): Float = state.floatValue
    @JvmStatic fun s0(state: FloatState): Float = state.floatValue
    @JvmStatic fun x0(state: FloatState): Float = state.floatValue
    @JvmStatic fun y0(state: FloatState): Float = state.floatValue
    @JvmStatic fun b1(state: IntState): Int = state.intValue
    @JvmStatic fun B0(state: IntState): Int = state.intValue
    @JvmStatic fun M0(state: State<*>): Map<*, *> = state.value as Map<*, *>
    @JvmStatic fun <T> N0(state: State<T>): T = state.value
    @JvmStatic fun P0(state: State<*>): List<*> = state.value as List<*>
    @JvmStatic fun Y(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun U0(state: State<*>): Boolean = state.value as Boolean

    /** setter of a `by` delegated MutableState */
    @JvmStatic
    fun <T> f1(state: MutableState<T>, value: T) {
        state.value = value
    }

    /** painterResource(id) */
    @JvmStatic
    fun f2(id: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        call(composer) { painter = painterResource(id) }
        return painter!!
    }

    /** NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit, sizeTransform); bit i of defaults marks parameter i as left out */
    @JvmStatic
    fun X(
        navController: NavHostController, graph: NavGraph, modifier: Modifier?, contentAlignment: Alignment?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // NavHost's own defaults: fade in / out over 700 ms, pop transitions as the push ones, no size transform.
        val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 16 != 0) ({ fadeIn(animationSpec = tween(700)) }) else uncheckedCast(enterTransition)
        val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 32 != 0) ({ fadeOut(animationSpec = tween(700)) }) else uncheckedCast(exitTransition)
        val popEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 64 != 0) enter else uncheckedCast(popEnterTransition)
        val popExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 128 != 0) exit else uncheckedCast(popExitTransition)
        val size: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? =
            if (defaults and 256 != 0) null else uncheckedCast(sizeTransform)
        call(composer) {
            NavHost(
                navController, graph,
                if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) Alignment.TopStart else contentAlignment!!,
                enter, exit, popEnter, popExit, size,
            )
        }
    }

    /** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) */
    @JvmStatic
    fun P(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = uncheckedCast(content)
        call(composer) { entry.LocalOwnersProvider(saveableStateHolder, body) }
    }

    private fun call(composer: Composer, content: @Composable () -> Unit) {
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
