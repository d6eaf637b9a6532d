/*
 * Runs at app start as a suspend block. It first copies the fetched signal into the alpha signal
 * and sets alphaState to the pixel size of the dp value that AppStorage.applyPercent gives for
 * screenSize and 75. After a two-second pause, it marks user data as fetched and navigates to
 * home_screen unless that is already the current route.
 */
package app.ui3

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.generation.AppStorage

class SignInCheckCoroutine(
    private val density: Density,
    private val userRepository: AccountViewModel,
    private val navController: NavHostController,
    private val fetchedSignal: MutableIntState,
    private val alphaSignal: MutableIntState,
    private val screenSize: Int,
    private val alphaState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = fetchedSignal.intValue
        alphaSignal.intValue = value
        val size = androidx.compose.ui.unit.Dp(AppStorage.applyPercent(screenSize, 75).toFloat())
        // Converts using the screen density; for example, 300 dp at density 2.0 becomes 600 px.
        val px = with(density) { size.toPx() }
        alphaState.floatValue = px
        delay(2000L)
        Log.d("ContentValues", "SignInProcess: user data fetched on app start and navigating to home screen")
        userRepository.userDataFetched.value = true
        val navCurrent = navController.currentDestination
        // A null current destination also counts as not home, so navigation proceeds.
        if (navCurrent?.route != "home_screen") {
            navController.navigate("home_screen", navOptions(NavigateHomeLambda))
        }
    }
}
