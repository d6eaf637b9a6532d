package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ButtonColor
import theme.TextColor

/**
 * The rows of the prompt history sheet, newest first as the list holds them. Tapping a prompt
 * makes it the chosen one (outlined), which the sheet hands on when it closes. No row reacts
 * while dialogVisible is set.
 */
@Composable
fun PromptHistoryItems(dialogVisible: MutableState<Boolean>, chosen: MutableState<Any?>, promptHistories: List<Any?>) {
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 500.dp)) {
        items(promptHistories) { prompt ->
            Text(
                prompt.toString(),
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (prompt == chosen.value) ButtonColor else androidx.compose.ui.graphics.Color.Transparent)
                    .clickable(enabled = !dialogVisible.value) { chosen.value = prompt }
                    .padding(8.dp),
                color = TextColor,
                fontSize = 14.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
