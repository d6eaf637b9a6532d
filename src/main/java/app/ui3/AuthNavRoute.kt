/*
 * Picks what the authenticated route shows on each composition: no stored login details sends the
 * user to signup_screen, a busy flag equal to false sends them to load_splash, and otherwise the
 * model loader starts and GenerationScreen appears once the loader's flag is true.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.generation.AppStorage
import com.calbetix.elraria.ui.MainActivity

class AuthNavRoute(private val activity: MainActivity,private val navController: NavController,private val darkMode: MutableState<Boolean>,private val highContrast: MutableState<Boolean>) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, composer: Composer, changed: Int) = withComposer(composer, changed, p1, p2) {
        if(!AppStorage.hasLogInDetails(activity.applicationContext)) {
            // Keyed on Unit, so navigation fires once when this branch enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit){
                navController.navigate("signup_screen")
            }
        }else if(app.account.AccountViewModel.busyState.value == false){
            LaunchedEffect(Unit){
                navController.navigate("load_splash")
            }
        }else{

            // Remembered so recomposition keeps the flag; only LoadModelsCoroutine receives it, so
            // nothing else here sets it true.
            val loadedState = remember { mutableStateOf(false) }
            LaunchedEffect(Unit){
                (LoadModelsCoroutine(activity, loadedState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
            }

            if(loadedState.value){
                // Read on every recomposition; a missing setting yields -1 and so true, and only a
                // stored 0 gives false.
                val nav = Settings.Secure.getInt(activity.contentResolver,"navigation_mode", -1) != 0

                GenerationScreen(
                    activity = activity,

                    database = activity.database,
                    navMode = nav,
                    nav = navController,
                    interstitialAds = activity.interstitialAds,
                    rewardedAds = activity.rewardedAds,
                    generationSnapshotManager = activity.generationSnapshotManager,
                    isDarkTheme = darkMode.value,
                    models = MainActivity.models,
                    preferences = MainActivity.preferences,
                    galleryManager = activity.galleryManager,
                    highContrast = highContrast.value,
                )

            }


        }

    }
}
