/*
 * An action that does nothing when invoked.
 */
package app.ui2

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
