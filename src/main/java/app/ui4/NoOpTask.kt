/*
 * Singleton action whose invoke does nothing.
 */
package app.ui4

object NoOpTask : () -> Unit {
    override fun invoke() {
    }

}
