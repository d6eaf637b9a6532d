package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Lists the image sizes as "width x height" rows; the selected one is highlighted. A click hands
 * the size to onSelect.
 */
@Composable
fun AspectRatioPicker(selected: Pair<Int, Int>, sizes: List<Pair<Int, Int>>, onSelect: (Pair<Int, Int>) -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(ThemeColors.surface)
            .padding(5.dp)
    ) {
        for (size in sizes) {
            val isSelected = size == selected
            Text(
                "${size.first} x ${size.second}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .background(if (isSelected) ThemeColors.content else ThemeColors.surface)
                    .clickable { onSelect(size) }
                    .padding(10.dp),
                color = if (isSelected) ThemeColors.onAccent else ThemeColors.content,
                fontSize = 14.sp
            )
        }
    }
}
