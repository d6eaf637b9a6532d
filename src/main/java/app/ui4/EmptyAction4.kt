/*
 * No-argument callback with an empty body, for places needing a Unit action.
 */
package app.ui4

object EmptyAction4 : () -> Unit{
    override fun invoke() {}
}
