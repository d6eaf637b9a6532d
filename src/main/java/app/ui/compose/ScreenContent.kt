package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.elraria.UiCallback
import com.calbetix.elraria.ui.MainActivity

/**
 * The content MainActivity sets on its root view. Case 16 is the app's root: a NavHost starting
 * at "home_screen", whose routes UiCallback mode 8 registers, handing it the activity, the nav
 * controller and the two theme flags (dark mode, high contrast) the home route reads. The screens
 * draw light text for a dark background, which the root gives them.
 */
class ScreenContent(private val activity: MainActivity, private val caseIndex: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = withComposer(composer, changed) {
        when (caseIndex) {
            16 -> {
                val navController = rememberNavController()
                val darkMode = remember { mutableStateOf(false) }
                val highContrast = remember { mutableStateOf(false) }
                @Suppress("UNCHECKED_CAST")
                val routes = remember { UiCallback(activity, navController, darkMode, highContrast, 8) as NavGraphBuilder.() -> Unit }
                NavHost(navController, startDestination = "home_screen", Modifier.fillMaxSize().background(Color.Black), builder = routes)
            }
        }
    }
}
