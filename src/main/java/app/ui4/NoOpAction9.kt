/*
 * Stateless singleton callback; calling it does nothing and returns Unit.
 */
package app.ui4

internal object NoOpAction9 : Function0<Unit> {
    override fun invoke() {
    }
}
