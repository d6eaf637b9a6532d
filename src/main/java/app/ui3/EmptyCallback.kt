/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui3

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
