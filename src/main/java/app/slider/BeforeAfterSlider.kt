/*
 * Wraps a Material slider in a row with optional end labels and turns its stream of value changes
 * into a drag start, a change per value and a drag end. Two remembered states carry each drag
 * across recompositions. The thumb always shows [position] as passed in, so it moves only when the
 * caller feeds the reported value back.
 */
package app.slider

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.ThemeColorValues as ThemeColors

/**
 * The slider under a before/after comparison: the labels at its ends, [onDragStart] when a drag
 * begins, [onPositionChange] with each new position and [onDragEnd] with the last one.
 */
@Composable
fun BeforeAfterSlider(
    beforeLabel: String,
    afterLabel: String,
    position: Int,
    minPosition: Int,
    maxPosition: Int,
    showLabels: Boolean,
    vertical: Boolean,
    onDragStart: () -> Unit,
    onPositionChange: (Int) -> Unit,
    onDragEnd: (Int) -> Unit,
) {
    // True from a drag's first change until it finishes, so onDragStart runs once per drag rather
    // than on every change.
    var dragging by remember { mutableStateOf(false) }
    // Kept because onValueChangeFinished gets no value; the end callback reports this instead.
    var lastPosition by remember { mutableStateOf(position) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showLabels) Text(beforeLabel, color = ThemeColors.white)
        Slider(
            position.toFloat(),
            {
                if (!dragging) {
                    dragging = true
                    onDragStart()
                }
                // The slider reports a Float and toInt truncates it, e.g. 42.7 gives 42.
                lastPosition = it.toInt()
                onPositionChange(lastPosition)
            },
            Modifier.weight(1f),
            valueRange = minPosition.toFloat()..maxPosition.toFloat(),
            onValueChangeFinished = {
                dragging = false
                onDragEnd(lastPosition)
            },
        )
        if (showLabels) Text(afterLabel, color = ThemeColors.white)
    }
}
