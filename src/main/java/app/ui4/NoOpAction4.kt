/*
 * A zero-argument callback that performs no action when it is called.
 */
package app.ui4

internal object NoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}
