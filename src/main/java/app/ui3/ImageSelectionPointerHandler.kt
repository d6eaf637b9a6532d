/*
 * Handles a horizontal drag over a track of width dp. It clamps the pointer x to that width in
 * pixels, turns it into a percentage, and reports a value scaled by trackImageHeight. Several
 * MutableFloatStates are written in turn, and each step reads the one before. When the bottom bar
 * is hidden, it only shows a toast, and only once the shared counter reaches 2500, after which it
 * resets that counter.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class ImageSelectionPointerHandler(
    val bottomBarVisible: Boolean, val onDragStart: () -> Unit, val density: Density,
    val unshuffledX: Float, val onValueCallback: (Float) -> Unit, val trackImageHeight: Float,
    val context: Context, val offsetXR: MutableFloatState, val width: Int, val progressXAnim: MutableFloatState,
    val percentageXAnim: MutableFloatState, val offsetX: MutableFloatState, val hasExtractedRun: MutableState<Boolean>,
    val startBitmapExtractionLoopState: MutableIntState,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (!bottomBarVisible) {
            if (startBitmapExtractionLoopState.intValue >= 2500) {
                startBitmapExtractionLoopState.intValue = 0
                Toast.makeText(context, "Select an image first", Toast.LENGTH_LONG).show()
            }
            return
        }
        onDragStart()
        val position = change.position

        offsetXR.floatValue = position.x
        val offset = offsetXR.floatValue
        // Clamps to 0..width in pixels; for example, width 300 at density 2 gives 600 px, so x 700
        // becomes 600.
        val value = if (offset < 0.0f) 0.0f
        else if (offset > with(density) { width.dp.toPx() }) with(density) { width.dp.toPx() }
        else offsetXR.floatValue

        progressXAnim.floatValue = value
        val progress = with(density) { width.dp.toPx() }
        val percentage = progressXAnim.floatValue * 100.0f / progress

        percentageXAnim.floatValue = percentage
        // A percentage at or below zero snaps to unshuffledX, not to 0.
        val snapTo = if (percentageXAnim.floatValue <= 0.0f) unshuffledX
        else if (percentageXAnim.floatValue >= 100.0f) 100.0f
        else percentageXAnim.floatValue

        offsetX.floatValue = snapTo
        // For example, 50 percent with trackImageHeight 800 reports 400.
        onValueCallback(offsetX.floatValue * trackImageHeight / 100.0f)
        hasExtractedRun.value = true
    }
}
