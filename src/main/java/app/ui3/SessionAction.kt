package app.ui3

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.account.AccountViewModel
import app.generation.AppStorage

/**
 * Confirm action of the log-out dialog: forgets the saved log-in and profile picture, clears what
 * the sign-up and loading passes read as signed in (user check, log-in written, data fetched), so
 * sign-up waits for a new sign-in and loading fetches that account, and returns to the sign-up
 * screen.
 */
class SessionAction(
    private val context: Context,
    private val viewModel: AccountViewModel,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        AppStorage.getLogInDetailsFile(context).delete()
        AppStorage.getProfilePictureFile(context).delete()
        viewModel.retryCount.k(0)
        viewModel.signInState.k(0)
        viewModel.modeLive.k(0)
        navController.navigate("signup_screen", navOptions(NavigateToSignup))
    }
}
