/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui3

internal object EmptyAction5 : () -> Unit {
    override fun invoke() {}
}
