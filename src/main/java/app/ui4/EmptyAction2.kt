/*
 * Singleton action whose invoke does nothing.
 */
package app.ui4

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }

}
