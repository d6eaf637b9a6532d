/*
 * A singleton zero-argument callback whose invoke returns Unit and nothing else.
 */
package app.ui4

internal object NoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
