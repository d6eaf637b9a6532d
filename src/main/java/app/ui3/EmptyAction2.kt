/*
 * Shared no-op callback for places that require a () -> Unit action.
 */
package app.ui3

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
