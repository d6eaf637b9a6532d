/*
 * A singleton () -> Unit whose invoke does nothing, for callbacks that need no action.
 */
package app.ui2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
