package app.ui3

import app.filter.f0_2

object SignupNavigation2 : (f0_2) -> Unit {
    /**
     * The route is applied first, then builder.b is set.
     */
    override operator fun invoke(builder: f0_2) {
        f0_2.a(builder, "signup_screen")
        builder.b = true
    }
}
