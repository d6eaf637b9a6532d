/*
 * Another zero-argument callback whose invocation has no effect at all.
 */
package app.ui4

internal object NoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
