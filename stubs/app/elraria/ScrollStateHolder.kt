// Stand-in: invented name for androidx.compose.animation.core.SeekableTransitionState over NavHost back stack entries (currentItem = currentState, targetItem = targetState, fraction = fraction); hands on to the real one.
package app.elraria

import androidx.compose.animation.core.SeekableTransitionState

typealias ScrollStateHolder = SeekableTransitionState<androidx.navigation.NavBackStackEntry>

fun <S> SeekableTransitionState<S>.currentItem(): S = currentState
fun <S> SeekableTransitionState<S>.targetItem(): S = targetState
fun <S> SeekableTransitionState<S>.fraction(): Float = fraction
