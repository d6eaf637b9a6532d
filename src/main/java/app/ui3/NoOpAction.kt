/*
 * A singleton () -> Unit that does nothing when invoked.
 */
package app.ui3

object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
