/*
 * Singleton action whose invoke does nothing.
 */
package app.ui4

object NoOpAction7 : () -> Unit {
    override fun invoke() {
    }

}
