/*
 * Composes one of three screens from ComposeUtils by id: 0 shows the sign-in screen, 1 the image
 * screen and any other id the splash screen. Each gets the activity's database and the nav
 * controller; the sign-in and splash screens also get a navigation-mode flag read from secure
 * settings.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui2.ComposeUtils
import com.calbetix.elraria.ui.MainActivity

class ScreenRouteContent(
    private val activity: MainActivity,private val navController: NavController,
    private val id:Int):
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, composer: Composer, changed: Int) = withComposer(composer, changed, p1, p2) {
        when(id){
            0 ->{
                // The flag is read again on each recomposition; a missing navigation_mode yields
                // -1 and so true, and only 0 gives false.
                ComposeUtils.signInScreen(
                    signIn = activity.signIn,
                    nav = navController,
                    database = activity.database,
                    context = activity.applicationContext,
                    navigationMode = Settings.Secure.getInt(
                        activity.contentResolver,
                        "navigation_mode",
                        -1
                    ) != 0,)
            }
            // Only this branch passes the gallery manager.
            1 ->{
                activity.let { act ->
                    // The activity itself: the loading screen starts the store page from it.
                    ComposeUtils.imageScreen(
                        context = act,
                        database = act.database,
                        nav = navController,
                        signIn = act.signIn,
                        galleryManager = act.galleryManager)
                }


            }

            else -> {
                // Any id besides 0 and 1 lands here, so 2 or -1 both show the splash screen.
                ComposeUtils.splashScreen(
                    context = activity.applicationContext,
                    nav = navController,
                    navigationMode = Settings.Secure.getInt(
                        activity.contentResolver,
                        "navigation_mode",
                        -1
                    ) != 0, database = activity.database,


                )

            }
        }

    }
}
