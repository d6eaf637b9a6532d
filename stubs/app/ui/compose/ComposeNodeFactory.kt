// Stand-in: invented name for androidx.compose.animation.AnimatedContentTransitionScope (initialItem = initialState, targetItem = targetState); hands on to the real one.
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope

typealias ComposeNodeFactory = AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>

fun <S> AnimatedContentTransitionScope<S>.initialItem(): S = initialState
fun <S> AnimatedContentTransitionScope<S>.targetItem(): S = targetState
