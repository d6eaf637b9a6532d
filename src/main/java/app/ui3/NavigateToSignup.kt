/*
 * Pops back to the signup_screen route and launches the destination single-top.
 */
package app.ui3

import androidx.navigation.NavOptionsBuilder

object NavigateToSignup : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("signup_screen")
        options.launchSingleTop = true
    }
}
