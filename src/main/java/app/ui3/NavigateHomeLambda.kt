/*
 * Configures navigation to pop back to home_screen and not stack a duplicate top destination.
 */
package app.ui3

import androidx.navigation.NavOptionsBuilder

object NavigateHomeLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("home_screen")
        builder.launchSingleTop = true
    }
}
