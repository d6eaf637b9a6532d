package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues as ThemeColors

/**
 * One toggle of a settings group: icon, text and a switch that calls [onToggle] with the new
 * value. [disabled] greys the switch out; a long text makes the row taller than [height], with
 * [fitText] or not, so that no label is clipped.
 */
@Composable
fun SettingRow(
    checked: Boolean,
    text: String,
    iconRes: Int,
    disabled: Boolean,
    height: Int,
    fitText: Boolean,
    textSize: Int,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = height.dp)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = text,
            tint = ThemeColors.white,
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(15.dp))
        Text(text = text, color = ThemeColors.white, fontSize = textSize.sp, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(10.dp))
        Switch(
            checked = checked,
            onCheckedChange = onToggle,
            enabled = !disabled,
            colors = SwitchDefaults.colors(checkedTrackColor = ThemeColors.accentBlue),
        )
    }
}

/** A titled group of the settings list: the title above a rounded panel holding [content]. */
@Composable
fun SettingsGroup(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = ThemeColors.white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 5.dp, bottom = 5.dp),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(ThemeColors.sapphire),
        ) {
            content()
        }
    }
}
