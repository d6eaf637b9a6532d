/*
 * Navigation options that pop the back stack up to signup_screen, removing that screen as well.
 */
package app.ui3

import androidx.navigation.NavOptionsBuilder

object SignupNavigation : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo("signup_screen") {
            inclusive = true
        }
    }
}
