/*
 * Advances the sign-in flow by one pass each time it is invoked. When auto sign-in is on and the
 * view model reports a signed-in account, it either registers the account or saves its id and
 * display name to the log-in details file. Saving successfully sets the repository's sign-in state
 * to 1. A separate check then navigates to the loading splash once the account is signed in and
 * that state is 1. Error states are turned into toasts and reset to 0, and each pass ends by
 * bumping progress after 500 ms.
 */
package app.ui3

import account.AccountViewModel
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import app.account.AccountViewModel as AccountRepository
import app.ui4.ToastMessage
import app.generation.AppStorage
import java.io.FileOutputStream

class SignInProcess(
    private val isAutoSignIn: Boolean,
    private val viewModel: AccountViewModel,
    private val repository: AccountRepository,
    private val context: Context,
    private val navController: NavController,
    private val busy: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val navigating: MutableState<Boolean>,
    private val errorState: MutableState<ToastMessage?>,
    private val errorShown: MutableState<Boolean>,
    private val progress: MutableIntState,
) {
    suspend operator fun invoke() {
        if (isAutoSignIn) {
            val current = viewModel.state.value
            // Setting busy here blocks a later call from re-entering this block while busy stays
            // true.
            if (current == viewModel.signedInValue && !busy.value && !pending.value) {
                busy.value = true
                // The `!!` calls throw if flagState or the account holds null.
                if (!repository.flagState.value!!) {
                    val email = viewModel.account.value!!.id
                    if (email.contains("@") && email.contains(".")) {
                        repository.registerAccount(
                            context,
                            viewModel.account.value!!.id,
                            viewModel.account.value!!.displayName
                        )
                    }
                } else {
                    val id = viewModel.account.value!!.id
                    val displayName = viewModel.account.value!!.displayName
                    val success = try {
                        val file = AppStorage.getLogInDetailsFile(context)
                        // Writes the file as the id followed by a newline, then the display name
                        // with no trailing newline, replacing any earlier contents.
                        FileOutputStream(file).use {
                            it.write("$id\n".toByteArray())
                            it.write(displayName.toByteArray())
                        }
                        true
                    } catch (e: Exception) {
                        Log.e("ContentValues", "SignInProcess: could not save sign-in details", e)
                        errorState.value = ToastMessage("Could not save sign-in details", -1)
                        errorShown.value = true
                        false
                    }
                    // The sign-in state is set to 1 only when the write succeeded. A failed write
                    // leaves the user on this screen with a toast.
                    if (success) {
                        Log.d("ContentValues","SignInProcess: user found in data base and created user data on device")
                        repository.signInState.value = 1
                    }
                }
            }
        }
        // A null state is compared as 0.
        if ((viewModel.state.value ?: 0) == viewModel.signedInValue &&
            repository.signInState.value == 1 &&
            !navigating.value
        ) {
            // The navigating flag is raised before the 300 ms delay, so a pass that starts during
            // the delay will not navigate a second time.
            navigating.value = true
            delay(300)
            Log.d("ContentValues", "SignInProcess: signed in and and navigating to loading screen screen")
            navController.navigate("load_splash", SignupNavigation)
        }
        when (viewModel.state.value) {
            viewModel.noAccountsValue -> {
                errorState.value = ToastMessage("No accounts found. Make sure your email is already signed in on G-Mail before retrying", -1)
                errorShown.value = true
                // Resetting the state to 0 makes the next pass skip this branch until the view
                // model reports the error again.
                viewModel.state.value = 0
            }
            viewModel.errorValue -> {
                errorState.value = ToastMessage("No account selected", -1)
                errorShown.value = true
                viewModel.state.value = 0
            }
        }
        // Progress is bumped after the 500 ms pause, so an observer of it sees at most one
        // completed pass every half second.
        delay(500)
        progress.intValue += 1
    }
}
