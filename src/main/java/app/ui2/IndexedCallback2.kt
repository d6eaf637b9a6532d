/*
 * Serves as a single callback whose behaviour depends on index. Indices 0 to 6 take a number and
 * write it into state through dispatchValue. Any other index takes a DrawScope and draws a
 * gradient bar whose thickness is chosen from the current state value.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.generation.AppStorage
import app.animation.AnimationHelper
import app.ui3.ImageTracker

class IndexedCallback2(
    private val state: MutableIntState,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value's type must match the index, or the cast in the chosen branch throws
        // ClassCastException.
        when (index) {
            in 0..6 -> dispatchValue((value as Number).toInt())
            else -> {
                val canvas = value as DrawScope
                val colors = AppStorage.colors
                // The gradient runs over AppStorage.colors from the origin toward Offset.Infinite,
                // clamped at the ends.
                val brush = Brush.linearGradient(colors, Offset.Zero, Offset.Infinite, TileMode.Clamp)
                val startOffset = Offset(0f, 0f)
                // Both ends sit on y = 0, so the bar spans the full width along the top edge.
                val endOffset = Offset(canvas.size.width, 0f)
                // Line gets thinner as the state value grows
                val strokeWidth = when (state.value) {
                    in 1..3 -> 15f
                    in 3..6 -> 10f
                    else -> 5f
                }
                // Example: state 2 gives a 15 px line, state 5 gives 10 px, and state 0 or 7 gives
                // 5 px.
                canvas.drawLine(brush, startOffset, endOffset, strokeWidth, cap = StrokeCap.Round)
            }
        }
    }

    /**
     * Index 6 ignores value and steps the state by 1.
     */
    fun dispatchValue(value: Int) {
        when (index) {
            // Indices 0 to 3 and 5 store the number directly. Index 4 routes it through
            // ImageTracker.writeIntState instead.
            0, 1, 2, 3 -> state.intValue = value
            4 -> ImageTracker.writeIntState(state, value)
            5 -> state.intValue = value
            else -> AnimationHelper.animate(state, 1)
        }
    }
}
