/*
 * A stateless () -> Unit object whose invoke is empty, used where a callback must be passed.
 */
package app.ui2

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
