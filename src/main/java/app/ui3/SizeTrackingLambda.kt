/*
 * A single callback class whose mode picks one of four actions on a shared float state. Modes 0
 * and 1 write an incoming number through ImageTracker helpers, the layout modes store a measured
 * height, and the remaining modes draw a line using that stored value.
 */
package app.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui2.ComposeUtils
import ui.theme.ThemeColorValues as ThemeColors

// Modes 2, 4 and 6 record a laid-out height; modes 3, 5 and above draw a line of that height.
internal class SizeTrackingLambda(
    private val valueState: MutableFloatState,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // The value is cast to Number, so Int, Long or Double callers all work. Any other type
            // throws ClassCastException, and so does the wrong type in the other branches.
            0 -> ImageTracker.writeFloatStateU(valueState, (value as Number).toFloat())
            1 -> ImageTracker.writeFloatStateV(valueState, (value as Number).toFloat())
            2,
            4,
            6 -> onSizeChanged(value as LayoutCoordinates)
            else -> drawCanvas(value as DrawScope)
        }
    }

    fun drawCanvas(drawScope: DrawScope) {
        // Mode 5 draws a stroke 9 pixels wide. Every other drawing mode falls through to the
        // 5-pixel stroke below.
        if (mode == 5) {
            drawScope.drawLine(
                ThemeColors.black,
                Offset.Zero,
                ComposeUtils.scaleAlpha(1.0f, valueState.floatValue),
                9.0f
            )
            return
        }
        drawScope.drawLine(
            ThemeColors.black,
            Offset.Zero,
            ComposeUtils.scaleAlpha(1.0f, valueState.floatValue),
            5.0f
        )
    }

    fun onSizeChanged(coordinates: LayoutCoordinates) {
        val size = coordinates.size
        // The measured height in whole pixels is stored as a float, and the width is ignored.
        valueState.floatValue = size.height.toFloat()
    }
}
