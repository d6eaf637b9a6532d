/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package app.ui2

object EmptyAction4 : () -> Unit {
    override fun invoke() {}
}
