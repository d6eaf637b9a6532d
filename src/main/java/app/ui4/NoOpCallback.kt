/*
 * Stateless no-argument callback whose invocation has no effect, usable as a default handler.
 */
package app.ui4

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
