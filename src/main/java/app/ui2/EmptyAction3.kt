/*
 * A shared draw-free action that does nothing when invoked.
 */
package app.ui2

object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
