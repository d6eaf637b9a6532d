/*
 * One shared no-op action, which changes no state and returns immediately.
 */
package app.ui2

object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
