package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.DarkGray
import app.theme.DisabledText
import app.theme.Light

/**
 * The sheet of earlier prompts over a dimmed screen. Picking one hands it to [onResult]; a tap on
 * the dimmed part closes the sheet with null.
 */
@Composable
fun PromptHistorySheet(histories: List<String>, onResult: (String?) -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xB2000000))
            .clickable(remember { MutableInteractionSource() }, null) { onResult(null) },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 500.dp)
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .background(DarkGray)
                // Taps inside the sheet don't close it.
                .clickable(remember { MutableInteractionSource() }, null) {}
                .padding(10.dp),
        ) {
            Text("Prompt History", color = Light, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            if (histories.isEmpty()) {
                Text("No prompts yet", color = DisabledText, fontSize = 14.sp)
            }
            LazyColumn {
                items(histories) { prompt ->
                    Text(
                        prompt,
                        Modifier
                            .fillMaxWidth()
                            .clickable { onResult(prompt) }
                            .padding(vertical = 8.dp),
                        color = Light,
                        fontSize = 14.sp,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Spacer(Modifier.height(30.dp))
        }
    }
}
