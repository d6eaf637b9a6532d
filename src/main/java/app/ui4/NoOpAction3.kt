/*
 * A do-nothing zero-argument callback shared as a singleton object.
 */
package app.ui4

internal object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
