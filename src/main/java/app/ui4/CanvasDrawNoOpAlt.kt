/*
 * A second canvas callback that likewise ignores its scope entirely.
 */
package app.ui4

internal object CanvasDrawNoOpAlt : (app.canvas.CanvasScope) -> Unit {
    override fun invoke(p1: app.canvas.CanvasScope) = Unit
}
