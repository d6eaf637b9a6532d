/*
 * A canvas drawing callback that ignores its scope and draws nothing.
 */
package app.ui4

internal object CanvasDrawNoOp : (app.canvas.CanvasScope) -> Unit {
    override fun invoke(p1: app.canvas.CanvasScope) = Unit
}
