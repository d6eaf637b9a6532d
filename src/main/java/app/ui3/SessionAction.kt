package app.ui3

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.account.AccountViewModel
import app.generation.AppStorage

/**
 * Confirm action of the log-out dialog: forgets the saved log-in and profile picture and returns to
 * the sign-up screen, which signs in again.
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
        navController.navigate("signup_screen", navOptions(NavigateToSignup))
    }
}
