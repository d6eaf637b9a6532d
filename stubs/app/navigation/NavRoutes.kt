// Stand-in: invented name for navigation-compose's NavGraphBuilder.composable(route) { content }; hands the composable lambda on as the content.
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavRoutes {
    @JvmStatic
    fun addScreen(builder: NavGraphBuilder, route: String, content: Any) {
        val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = uncheckedCast(content)
        builder.composable(route, content = screen)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
