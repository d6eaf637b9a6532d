package app.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The free-features screen's timeline: the even kinds (2, 4, 6) keep a section's height as it is
 * laid out; the odd kinds (3, 5, 7) draw that section's line down from its 15dp dot.
 */
class LineLambdas(private val height: MutableFloatState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        if (kind % 2 == 0) {
            height.floatValue = (target as LayoutCoordinates).size.height.toFloat()
        } else with(target as DrawScope) {
            val x = 7.5f * density
            drawLine(Color.Gray, Offset(x, 15f * density), Offset(x, height.floatValue), 2f * density)
        }
    }
}
