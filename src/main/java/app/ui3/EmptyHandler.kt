/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui3

internal object EmptyHandler : () -> Unit {
    override fun invoke() {}
}
