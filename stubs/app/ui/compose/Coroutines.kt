// Stand-in: mixed facade under an invented name; here Screen = navigation-compose's NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, sizeTransform, builder) with an explicit composer (bit i of defaults marks parameter i as left out), handed on to the real one.
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object Coroutines {
    @JvmStatic
    fun Screen(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?, enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?,
        builder: Function1<*, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // NavHost's own defaults: fade in / out over 700 ms, pop transitions as the push ones, no size transform.
        val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 32 != 0) ({ fadeIn(animationSpec = tween(700)) }) else uncheckedCast(enterTransition)
        val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 64 != 0) ({ fadeOut(animationSpec = tween(700)) }) else uncheckedCast(exitTransition)
        val popEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            if (defaults and 128 != 0) enter else uncheckedCast(popEnterTransition)
        val popExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            if (defaults and 256 != 0) exit else uncheckedCast(popExitTransition)
        val size: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? =
            if (defaults and 512 != 0) null else uncheckedCast(sizeTransform)
        val graph: NavGraphBuilder.() -> Unit = uncheckedCast(builder)
        // The changed and changed1 masks are dropped here, and the content is invoked with 0
        // instead. A lowered library call would read those masks to judge whether its arguments
        // changed and to skip recomposition. With 0 here, NavHost gets no such hints from its
        // caller.
        call(composer) {
            NavHost(
                navController, startDestination,
                if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) Alignment.TopStart else contentAlignment!!,
                if (defaults and 16 != 0) null else route,
                enter, exit, popEnter, popExit, size, graph,
            )
        }
    }

    private fun call(composer: Composer, content: @Composable () -> Unit) {
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
