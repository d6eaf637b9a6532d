/*
 * Callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package app.ui3

object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
