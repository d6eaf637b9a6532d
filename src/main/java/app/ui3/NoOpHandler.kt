/*
 * A stateless singleton handler that ignores every call.
 */
package app.ui3

object NoOpHandler : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
