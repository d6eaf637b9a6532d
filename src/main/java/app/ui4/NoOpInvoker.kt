/*
 * Singleton action that returns immediately without touching any state when it is invoked.
 */
package app.ui4

object NoOpInvoker : () -> Unit {
    override fun invoke() {
    }
}
