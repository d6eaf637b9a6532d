// Stand-in: R8-merged static holder; here its kotlinx.coroutines member R = Job(parent), Compose ui node helpers, animateScrollBy (N), Icons.Filled.Close (D0), Coil Size.isOriginal (k1) and AnimatedContent / LazyColumn / LazyRow (e, p, q) with an explicit composer, handed on to the real ones.
package sc

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.dp
import coil.size.isOriginal
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object c0_2 {
    /** Job(parent) */
    @JvmStatic
    fun R(parent: Job?): CompletableJob = Job(parent)

    /** ObserverModifierNode.observeReads */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> o1(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads(block as () -> Unit)

    /** CompositionLocalConsumerModifierNode.currentValueOf */
    @JvmStatic
    fun <T> o0(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** DelegatableNode.requireDensity */
    @JvmStatic
    fun H1(node: DelegatableNode): Density = node.requireDensity()

    /** DrawModifierNode.invalidateDraw */
    @JvmStatic
    fun d1(node: DrawModifierNode) = node.invalidateDraw()

    /** IntSize.toSize */
    @JvmStatic
    fun b2(size: IntSize): Size = size.toSize()

    /** IntSize.toSize with the IntSize as its packed Long (width high, height low) */
    @JvmStatic
    fun b2(size: Long): Size = IntSize((size ushr 32).toInt(), size.toInt()).toSize()

    /** the node-traversal stack pop of DelegatableNode.kt (private there, so written out) */
    @JvmStatic
    fun J(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** CompositionLocalMap.get(local) */
    @JvmStatic
    fun <T> A1(map: CompositionLocalMap, local: CompositionLocal<T>): T = map[local]

    /** the node's owner (DelegatableNode.requireOwner, internal; on Android the owner is the view requireView returns) */
    @JvmStatic
    fun K1(node: DelegatableNode): Any = node.requireView()

    /** Icons.Filled.Close */
    @JvmStatic
    fun D0(): ImageVector = Icons.Filled.Close

    /** Coil Size.isOriginal */
    @JvmStatic
    fun k1(size: coil.size.Size): Boolean = size.isOriginal

    /** ScrollableState.animateScrollBy(value, animationSpec) */
    @JvmStatic
    suspend fun N(state: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float =
        state.animateScrollBy(value, animationSpec)

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content); bit i of defaults marks parameter i as left out */
    @JvmStatic
    fun e(
        transition: Transition<Any?>, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // AnimatedContent's own defaults: fade in with a slight scale-in after 90 ms, fade out over 90 ms.
        val spec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = if (defaults and 2 != 0) ({
            (fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90)))
                .togetherWith(fadeOut(animationSpec = tween(90)))
        }) else uncheckedCast(transitionSpec)
        val key: (Any?) -> Any? = if (defaults and 8 != 0) ({ it }) else uncheckedCast(contentKey)
        val body: @Composable AnimatedContentScope.(Any?) -> Unit = uncheckedCast(content)
        call(composer) {
            transition.AnimatedContent(
                if (defaults and 1 != 0) Modifier else modifier!!, spec,
                if (defaults and 4 != 0) Alignment.TopStart else contentAlignment!!, key, body,
            )
        }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content); bit i of defaults marks parameter i as left out */
    @JvmStatic
    fun p(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: LazyListScope.() -> Unit = uncheckedCast(content)
        call(composer) {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyColumn(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) rememberLazyListState() else state!!,
                if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverse,
                if (defaults and 16 != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
                if (defaults and 32 != 0) Alignment.Start else horizontalAlignment!!,
                if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                if (defaults and 128 != 0) true else userScrollEnabled,
                body,
            )
        }
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content); bit i of defaults marks parameter i as left out */
    @JvmStatic
    fun q(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: LazyListScope.() -> Unit = uncheckedCast(content)
        call(composer) {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyRow(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) rememberLazyListState() else state!!,
                if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverse,
                if (defaults and 16 != 0) (if (!reverse) Arrangement.Start else Arrangement.End) else horizontalArrangement!!,
                if (defaults and 32 != 0) Alignment.Top else verticalAlignment!!,
                if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                if (defaults and 128 != 0) true else userScrollEnabled,
                body,
            )
        }
    }

    /**
     * These wrappers ignore their changed argument and run the composable with 0 instead. The real
     * calls hand that argument on to the library function.
     */
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
