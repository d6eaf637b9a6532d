/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.settings

object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
