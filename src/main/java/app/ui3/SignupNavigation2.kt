package app.ui3

import androidx.navigation.NavOptionsBuilder as f0_2

object SignupNavigation2 : (f0_2) -> Unit {
    /**
     * Pops up to signup_screen (kept), then sets launchSingleTop.
     */
    override operator fun invoke(builder: f0_2) {
        builder.popUpTo("signup_screen")
        builder.launchSingleTop = true
    }
}
