/*
 * Turns each drag event into a stroke segment, but only when the pointer falls inside a rectangle
 * measured in dp. The left edge and width come from pixelScale and paddingDp, and the top edge and
 * height come from yState and yPaddingDp. A hit sets the tap flags, clears resultState, records
 * the pointer position and appends a StrokePath to pathsState.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * [DragChangeHandler] handles one drag step: when the pointer lies inside the drawing bounds,
 * it adds a new stroke segment to the paths.
 * */
class DragChangeHandler(
    private val gestureScope: Density,
    private val pixelScale: MutableState<Any?>,
    private val paddingDp: MutableState<Any?>,
    private val yState: MutableState<Any?>,
    private val yPaddingDp: MutableState<Any?>,
    private val hasTapped: MutableState<Any?>,
    private val hasDragged: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val isEraser: MutableState<Any?>,
    private val dragPosition: MutableState<Any?>,
    private val brushWidth: MutableState<Any?>,
    private val brushAlpha: MutableState<Any?>,
    private val pathsState: MutableState<Any?>
) : Function2<PointerInputChange, Offset, Unit> {

    // OVERRIDE =================

    override fun invoke(inputChange: PointerInputChange, dragDelta: Offset) {
        // The change is consumed before the bounds check, so it is marked consumed even when no
        // segment is added.
        inputChange.consume()

        val left = pixelScale.value as Dp
        // The right edge is the left edge plus the width; for example, left 16dp and width 300
        // give 316dp, and both edges count as inside.
        val right = Dp(ComposeUtils.readWidth(paddingDp) + (pixelScale.value as Dp).value)
        val position = inputChange.position
        val x = with(gestureScope) { position.x.toDp() }

        if (x >= left && x <= right) {
            val top = yState.value as Dp
            val bottom = Dp(ComposeUtils.readHeight(yPaddingDp) + (yState.value as Dp).value)
            val y = with(gestureScope) { position.y.toDp() }

            if (y >= top && y <= bottom) {
                hasTapped.value = true
                hasDragged.value = false
                resultState.value = emptyList<Any?>()

                // In eraser mode the recorded position is Offset.Unspecified instead of the
                // pointer position.
                val newPan = if (!(isEraser.value as Boolean)) position else Offset.Unspecified
                dragPosition.value = newPan

                // The segment runs from the previous pointer position (current minus the drag
                // delta) to the current one, and the width is truncated, so 4.7dp becomes 4.
                val newPath = StrokePath(
                    position - dragDelta,
                    inputChange.position,
                    (brushWidth.value as Dp).value.toInt(),
                    brushAlpha.value as Color
                )

                val path4 = pathsState.value as Collection<Any>
                // Builds a new collection instead of mutating the old one, so the state receives a
                // fresh value.
                pathsState.value = path4 + newPath
            }
        }
    }
}
