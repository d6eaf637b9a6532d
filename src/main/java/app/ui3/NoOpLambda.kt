/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package app.ui3

object NoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
