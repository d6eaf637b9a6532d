/*
 * Shared callback that does nothing when invoked, for places that require a no-argument action.
 */
package app.ui4

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
