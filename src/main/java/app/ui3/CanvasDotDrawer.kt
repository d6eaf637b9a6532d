package app.ui3

import ui.theme.ThemeColors
import g1.*
import j1.*

/**
 * This is a stateless singleton, so one shared instance serves every caller.
 */
object CanvasDotDrawer : (j1.f_2) -> Unit {
    override fun invoke(p1: j1.f_2) {
        // Horizontal line across the full width at the top edge
        j1.f_2.F(
            p1,
            ThemeColors.navyBlue,
            lb.q_2.H(0.0f, 0.0f),
            lb.q_2.H(g1.f_2.d(p1.e()), 0.0f),
            5.0f,
            0,
            496
        )
    }
}
