/*
 * Runs one pass of sign-in checks and then updates the scroll, error, offset and spinner state.
 * Without stored log-in details and an incomplete profile, it navigates to signup. With sign-in
 * state 1 and stored details, it starts SignInCheckCoroutine. With lookup status 1 and no
 * completed profile, it waits, resets the user and navigates back to signup. The flags
 * isSigningIn, isRedirecting and hasReceivedResult are set before each branch acts, so repeated
 * runs do not repeat that branch while the flag stays set. After the checks, it waits half a
 * second and sets spinnerState.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.account.AccountViewModel
import app.generation.AppStorage
import account.AccountViewModel as ProfileRepository
import app.account.ResetUserTask
import app.state.StateReaders
import app.ui2.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s2.*

class SignInFlow(val context: Context, val repository: ProfileRepository, val navController: NavHostController, val viewModel: AccountViewModel, val lifecycleOwner: LifecycleOwner, val density: s2.b_2, val isSigningIn: MutableState<Boolean>, val isRedirecting: MutableState<Boolean>, val isLoading: MutableState<Boolean>, val scrollStart: MutableIntState, val scrollEnd: MutableIntState, val maxHeight: Int, val offsetAnimation: MutableFloatState, val hasReceivedResult: MutableState<Boolean>, val errorVisible: MutableState<Boolean>, val spinnerState: MutableIntState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Single pass; each break skips to the progress update below.
        checks@ do {
            if (!AppStorage.hasLogInDetails(context)) {
                val status = repository.status.value
                if (status == null || status != repository.completeStatus) {
                    // If isSigningIn is already true, this check does nothing and the later checks
                    // still run.
                    if (!isSigningIn.value) {
                        isSigningIn.value = true
                        Log.d("ContentValues", "SignInProcess: profile details not on device")
                        navController.navigate("signup_screen", navOptions(NavigateToSignup))
                        break@checks
                    }
                }
            }

            val signInStatus = viewModel.signInState.value
            // The check is launched in the owner's lifecycleScope without waiting. The rest of
            // this pass continues at once, with isLoading already true.
            if (signInStatus != null && signInStatus == 1 && AppStorage.hasLogInDetails(context) && !isRedirecting.value) {
                isRedirecting.value = true
                isLoading.value = true
                lifecycleOwner.lifecycleScope.launch(
                    block = SignInCheckCoroutine(density, viewModel, navController, scrollStart, scrollEnd, maxHeight, offsetAnimation)
                )
            }

            val lookupStatus = viewModel.retryCount.value
            // Only a lookup status of exactly 1 continues to the user-not-found path; null or any
            // other value stops the checks.
            if (lookupStatus == null || lookupStatus != 1) {
                break@checks
            }
            // The `!!` throws if flagState is still null once the lookup status is 1.
            if (viewModel.flagState.value!!) {
                break@checks
            }
            val status = repository.status.value
            if (status != null && status == repository.completeStatus) {
                break@checks
            }
            if (hasReceivedResult.value) {
                break@checks
            }
            // The flag is set before the two-second delay, so another run during the wait stops at
            // the hasReceivedResult check instead of resetting twice.
            hasReceivedResult.value = true
            isLoading.value = true
            // scrollEnd is set equal to scrollStart, so neither of the scroll comparisons after
            // the checks holds on this path.
            scrollEnd.intValue = scrollStart.intValue
            // The offset is set from applyPercent(maxHeight, 75), passed through density's C.
            offsetAnimation.floatValue = density.C(AppStorage.applyPercent(maxHeight, 75))

            delay(2000L)
            Log.d("ContentValues", "SignInProcess: user ID not found, going back to sign up page")
            // withContext suspends until ResetUserTask has finished on the main dispatcher, so the
            // navigation below happens only after the reset.
            withContext(Dispatchers.Main, ResetUserTask(viewModel, null) as suspend CoroutineScope.() -> Unit)

            navController.navigate("signup_screen", navOptions(NavigateToSignup))
        } while (false)

        if (scrollEnd.intValue < scrollStart.intValue) {
            ComposeUtils.updateIntState(scrollEnd, 1000)
        }
        // The error is shown only when scrollEnd is ahead of scrollStart and the loading flag
        // reads false.
        if (scrollEnd.intValue > scrollStart.intValue && !StateReaders.readFlag(isLoading)) {
            errorVisible.value = true
        }
        val signInStatus = viewModel.signInState.value
        // The offset is scaled by applyPercent(scrollStart, scrollEnd) only while not signed in and
        // not redirecting.
        if ((signInStatus == null || signInStatus != 1) && !isRedirecting.value) {
            offsetAnimation.floatValue = density.C(AppStorage.applyPercent(maxHeight, 75)) *
                AppStorage.applyPercent(scrollStart.intValue, scrollEnd.intValue) / 100.0f
        }

        // After the half-second pause, spinnerState is updated to 1 through ComposeUtils, whether
        // or not any check fired.
        delay(500L)

        ComposeUtils.updateIntState(spinnerState, 1)
    }
}
