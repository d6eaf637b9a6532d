/*
 * A no-argument callback that does nothing when invoked.
 */
package app.ui2

object EmptyAction : Function0<Unit> {

    // PUBLIC ===================

    override fun invoke() {}

}
