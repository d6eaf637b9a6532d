/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.ui4

internal object NoOpAction0 : () -> Unit {
    override fun invoke() = Unit
}
