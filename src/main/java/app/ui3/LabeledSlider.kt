package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.TextColor

/**
 * A slider under its label, with the value text (subtext) on the right of the label. wholeNumbers
 * stops the thumb at each whole number from min to max. Tapping the label row calls onReset;
 * onValueChange gets each Float while dragging, onFinalValue the last one when the drag ends.
 */
@Composable
fun LabeledSlider(
    enabled: Boolean,
    label: String,
    subtext: String,
    min: Float,
    max: Float,
    value: Float,
    wholeNumbers: Boolean,
    onReset: () -> Unit,
    onValueChange: (Any) -> Unit,
    onFinalValue: (Any) -> Unit,
) {
    var last = value
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable { onReset() }, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = TextColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            Text(subtext, color = TextColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        Slider(
            value = value.coerceIn(min, max),
            onValueChange = { last = it; onValueChange(it) },
            enabled = enabled,
            valueRange = min..max,
            steps = if (wholeNumbers) (max - min).toInt() - 1 else 0,
            onValueChangeFinished = { onFinalValue(last) },
        )
    }
}
