/*
 * Callback taking a j1.f_2 whose invoke returns without any effect.
 */
package app.ui3

object EmptyCanvasAction : (j1.f_2) -> Unit {
    override fun invoke(p1: j1.f_2) {
        // empty
    }
}
