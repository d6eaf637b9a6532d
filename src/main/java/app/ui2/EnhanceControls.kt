/*
 * Building blocks of the enhance screens: a pill that offers one upscale factor, a small note in a
 * chosen colour, and a whole-number slider with an end label at each side. None of them keeps
 * state. Each shows the value it is given, and when the user acts it hands back a whole number
 * through an untyped callback, such as LevelChangeHandler, which then stores it.
 * UpscaleFactorOption takes the composer and change flags directly and passes them to
 * withComposer. The other two are plain composables.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.withComposer
import ui.theme.ThemeColorValues as ThemeColors

/** One upscale factor of ImageEnhanceContent's upscale screen; a tap hands the factor to onClick. */
fun UpscaleFactorOption(factor: Int, label: String?, selected: Boolean, onClick: Function1<Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) =
    withComposer(composer, changed) {
        // Without a label the pill reads the factor with an x, so factor 2 shows "2x". The tap
        // hands the factor to onClick, and a null onClick makes the tap do nothing. The first
        // padding spaces the pill from its neighbours. The last padding comes after clickable, so
        // the inner margin can be tapped too.
        Text(
            label ?: "${factor}x",
            Modifier
                .padding(3.dp)
                .clip(RoundedCornerShape(90.dp))
                .background(if (selected) ThemeColors.accent else ThemeColors.buttonBackground)
                .clickable { onClick?.invoke(factor) }
                .padding(horizontal = 15.dp, vertical = 7.dp),
            color = if (selected) ThemeColors.black else ThemeColors.white,
            fontWeight = FontWeight.Bold,
        )
    }

/** A note under an enhance control, in the given (packed) colour. */
@Composable
fun EnhanceNote(text: String, color: Long, modifier: Modifier) {
    // The Long is read as the packed value a Color holds, not as an ARGB number. The 5 dp padding
    // is added after the caller's modifier.
    Text(text, modifier.padding(5.dp), color = Color(color.toULong()), fontSize = 13.sp)
}

/** A whole-number slider from min to max between two end labels; each move hands the value to onChange. */
@Composable
fun EnhanceSlider(startLabel: String, endLabel: String, value: Int, min: Int, max: Int, onChange: Function1<Any?, Any?>?) {
    Column(Modifier.fillMaxWidth()) {
        // Giving the start label weight 1 pushes the end label to the right edge.
        Row(Modifier.fillMaxWidth()) {
            Text(startLabel, Modifier.weight(1f), color = ThemeColors.white, fontSize = 12.sp)
            Text(endLabel, color = ThemeColors.white, fontSize = 12.sp)
        }
        // The slider is controlled: its thumb follows value, so it only moves if onChange's
        // handler updates the state that value comes from. toInt truncates the slider's float, so
        // 2.7 is handed on as 2.
        Slider(
            value.toFloat(), { onChange?.invoke(it.toInt()) }, valueRange = min.toFloat()..max.toFloat(),
            colors = SliderDefaults.colors(thumbColor = ThemeColors.accent, activeTrackColor = ThemeColors.accent),
        )
    }
}
