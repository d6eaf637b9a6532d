/*
 * Configures a navigation builder to route to signup_screen as single-top.
 */
package app.ui4

internal object NavigateToSignup : (app.filter.NavBuilder) -> Unit {
    override fun invoke(p1: app.filter.NavBuilder) {
        p1.setRoute("signup_screen")
        p1.launchSingleTop = true
    }
}
