/*
 * Singleton action whose invoke does nothing, for callback-only call sites.
 */
package app.ui4

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
