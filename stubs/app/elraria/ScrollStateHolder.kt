// Stand-in: invented name for androidx.compose.animation.core.SeekableTransitionState over NavHost back stack entries (currentItem = currentState, targetItem = targetState, fraction = fraction); hands on to the real one.
package app.elraria

import androidx.compose.animation.core.SeekableTransitionState

typealias ScrollStateHolder = SeekableTransitionState<androidx.navigation.NavBackStackEntry>

fun <S> SeekableTransitionState<S>.currentItem(): S = currentState
fun <S> SeekableTransitionState<S>.targetItem(): S = targetState
fun <S> SeekableTransitionState<S>.fraction(): Float = fraction

/** SeekableTransitionState's private transition and compositionMutex, as R8 left them in AnimateOffsetCoroutine/SnapToTargetCoroutine; only the library reads them. */
val <S> SeekableTransitionState<S>.transition: Any?
    get() = throw UnsupportedOperationException("SeekableTransitionState.transition is internal to Compose animation")
val <S> SeekableTransitionState<S>.mutex: Any?
    get() = throw UnsupportedOperationException("SeekableTransitionState's mutex is internal to Compose animation")
