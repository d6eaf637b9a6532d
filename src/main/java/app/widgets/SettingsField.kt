/*
 * Lays out the model editor's titled setting blocks and their grey notes, both with 10 dp side
 * padding so they line up.
 */
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** A titled block of the model editor: [title], the [description] below it, then [content] when expanded. */
@Composable
fun SettingsField(
    title: String,
    description: String,
    collapsible: Boolean,
    expanded: Boolean,
    titleColor: Color,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
        Text(title, color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(description, color = AppColors.DisabledText, fontSize = 12.sp)
        // A block that can't collapse ignores expanded: (collapsible false, expanded false) still
        // shows content, and only (true, false) hides it.
        if (expanded || !collapsible) content()
    }
}

/** A small note line. */
@Composable
fun NoteText(text: String) {
    // This uses the same grey and size as a block's description, so a note reads as one more
    // description line.
    Text(text, Modifier.padding(horizontal = 10.dp), color = AppColors.DisabledText, fontSize = 12.sp)
}
