/*
 * No-argument callback with an empty body; calling it has no effect.
 */
package app.ui4

object NoopAction: ()-> Unit {
    override fun invoke() {}
}
