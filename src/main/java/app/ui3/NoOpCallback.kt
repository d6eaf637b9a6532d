/*
 * A shared singleton callback whose invoke has no effect.
 */
package app.ui3

object NoOpCallback : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
