/*
 * Zero-argument callback whose invocation has no effect and returns Unit.
 */
package app.ui4

internal object EmptyAction6 : Function0<Unit> {
    override fun invoke() {
    }
}
