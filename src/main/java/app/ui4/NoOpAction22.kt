/*
 * A zero-argument callback that simply returns Unit without any work.
 */
package app.ui4

internal object NoOpAction22 : () -> Unit {
    override fun invoke() = Unit
}
