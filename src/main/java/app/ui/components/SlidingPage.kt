package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * A page that slides in from the side named by [direction] ("right" or "left") the first time it
 * shows and whenever [isVisible] turns true, and slides back out when it turns false.
 * [onSettled] runs each time an animation has finished. [clipContent] keeps the sliding content
 * inside the page's bounds.
 */
@Composable
fun SlidingPage(
    direction: String,
    isVisible: Boolean = true,
    clipContent: Boolean,
    onSettled: () -> Unit,
    content: @Composable () -> Unit,
) {
    val state = remember { MutableTransitionState(false) }
    state.targetState = isVisible
    // From the right the page starts one width to the right; from the left, one width to the left.
    val sign = if (direction == "left") -1 else 1
    AnimatedVisibility(
        visibleState = state,
        modifier = if (clipContent) Modifier.clipToBounds() else Modifier,
        enter = slideInHorizontally(tween(300)) { width -> sign * width } + fadeIn(tween(300)),
        exit = slideOutHorizontally(tween(300)) { width -> sign * width } + fadeOut(tween(300)),
    ) {
        content()
    }
    if (state.isIdle) {
        LaunchedEffect(state.currentState) { onSettled() }
    }
}
