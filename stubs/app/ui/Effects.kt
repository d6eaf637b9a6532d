// Stand-in: invented name for Compose's LaunchedEffect(key, block) called with an explicit composer; invokes the real composable with that composer.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object Effects {
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<*, *, *>, composer: Composer) {
        val effect: suspend CoroutineScope.() -> Unit = uncheckedCast(block)
        val content: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
