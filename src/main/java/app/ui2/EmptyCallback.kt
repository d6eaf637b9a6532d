/*
 * A single shared callback with no arguments whose invocation has no effect.
 */
package app.ui2

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
